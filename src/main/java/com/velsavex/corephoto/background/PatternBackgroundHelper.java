/*
 * Shows pattern and color backgrounds in the editor and applies the chosen one through the model.
 * It starts with 24 blur items. On the first menu display it lists the asset pattern folders, and
 * it loads each folder's assets lazily into a per-index cache. Menu clicks close the modal with an
 * animator listener, which then opens the color picker, the blur list or a folder's grid.
 * applyPattern sends curPattern together with color, so a null pattern with a set color means a
 * plain color background. randomizePattern picks one of three ways: a blur, a random pattern
 * folder or a random opaque color.
 */
package com.velsavex.corephoto.background;

import android.graphics.Color;
import android.support.v4.util.ArrayMap;

import com.velsavex.corephoto.base.EditorActivity;
import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.blend.background.AssetBackground;
import com.velsavex.corephoto.blend.blur.BlurItem;
import com.velsavex.corephoto.camera.gl.OverlayEditorGLSV;
import com.velsavex.corephoto.camera.ui.BaseEditorHelper2;
import com.velsavex.corephoto.camera.ui.EditorPresenter;
import com.velsavex.corephoto.model.item.IndexedItem;
import com.velsavex.corephoto.model.item.NamedIndexedItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PatternBackgroundHelper extends EditorPresenter
{
	public PatternBackgroundHelper(EditorActivity eva, BaseEditorHelper2 hp2, OverlayEditorGLSV sv)
	{
		super(eva, hp2, sv);
	}

	/**
	 * Folder names under thumbs/patterns, indexed by a menu entry's id; loadPatterns looks up an
	 * id here.
	 */
	private static final String[] patternFolders = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n"};

	protected EffectItem curPattern;

	protected List patterns;

	protected int color;

	private String[] menuNames;

	/**
	 * Created in initMenuAssets with room for one entry per menu asset; it stays null until
	 * showMenu first runs.
	 */
	private ArrayMap patternCache; // key: pattern folder index

	final List loadPatterns(int index)
	{
		// An index is retried on every call until a listing succeeds and is cached. Any exception,
		// including an index past patternFolders, is only printed, and the method then returns
		// null.
		if (patternCache.get(index) == null)
		{
			try
			{
				String[] p = activity.getAssets().list("thumbs/patterns/" + patternFolders[index]);
				List l = new ArrayList();
				for (String s : p)
				{
					l.add(new AssetBackground("thumbs/patterns/" + patternFolders[index] + "/" + s));
				}
				patternCache.put(index, l);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return (List) patternCache.get(index);
	}

	private List createDefaultPatterns()
	{
		List l = new ArrayList();
		// Blur items numbered 1 to 24 form the texture list shown for menu id 501.
		for (int i = 1; i <= 24; i++)
		{
			EffectItem e = new BlurItem(i);
			l.add(e);
		}
		return l;
	}

	private void initMenuAssets()
	{
		try
		{
			menuNames = activity.getAssets().list("thumbs/patterns/menu");
			patternCache = new ArrayMap(menuNames.length);
			ensureOperations();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	protected void init()
	{
		super.init();
		patterns = createDefaultPatterns();
		curPattern = pickRandomOperation(patterns);
	}

	@Override
	public void showMenu()
	{
		if (patternCache == null)
		{
			initMenuAssets();
		}

		super.showMenu();
	}

	@Override
	protected void ensureOperations()
	{
		// Runs only once menuNames is known, and it builds the list only once. The texture entry
		// gets id 501, and the menu files get ids 0, 1, 2 and so on in listing order. With 5
		// files, positions 0 to 5 get ids 501, 0, 1, 2, 3, 4.
		if ((operations == null) && (menuNames != null))
		{
			int k = 0;
			operations = new ArrayList();
			operations.add(new NamedIndexedItem(null, "thumbs/menus/menu_bg_texture.png", 501));

			for (String s : menuNames)
			{
				operations.add(new NamedIndexedItem(null, "thumbs/patterns/menu/" + s, k++));
			}
		}
	}

	public void applyPattern()
	{
		model.applyOperation(curPattern, color);
	}

	public void randomizePattern()
	{
		double d = Math.random();
		// Scaling a value in [0,1) by 3 and truncating gives 0, 1 or 2, each with equal chance.
		int n = (int) (d * 3);
		if (n == 0)
		{
			curPattern = pickRandomOperation(patterns);
			applyPattern();
		}
		else if (n == 1)
		{
			if (menuNames == null)
			{
				initMenuAssets();
			}

			// Id 0 opens the color picker in onMenuClick, so the draw is over 1 to length-1. For
			// example, with 5 menu files it draws from 1 to 4.
			n = (int) (Math.random() * (menuNames.length - 1)) + 1; // exclude 0
			List l = loadPatterns(n);
			curPattern = pickRandomOperation(l);

		}
		else
		{
			Random r = new Random();
			int red = r.nextInt(256);
			int green = r.nextInt(256);
			int blue = r.nextInt(256);
			// Clearing the pattern makes applyPattern use only the new opaque color.
			curPattern = null;
			color = Color.argb(255, red, green, blue);
		}
		applyPattern();
	}

	@Override
	public void onColorChanged(int color)
	{
		this.color = color;
		curPattern = null;
		applyPattern();
	}

	@Override
	public void onMenuClick(int position)
	{
		dismiss();
		// Positions past the end of the list are ignored, after the modal has already been
		// dismissed.
		if (position < operations.size())
		{
			final IndexedItem menuItem = (IndexedItem) operations.get(position);
			// Dispatch is by item id, not by position: 0 opens the color picker, 501 opens the
			// blur list, and any other id opens that pattern folder.
			switch (menuItem.getId())
			{
				case 0:
					dismissModal(new ColorListener(this));
					break;

				case 501:
					dismissModal(new TextureListListener(this));
					break;
				default:
					dismissModal(new MenuItemListener(this, menuItem));
					break;
			}
		}
	}

	@Override
	public void onOperationClick(int i)
	{
		if ((i >= 0) && (i <= getCurOps().size()))
		{
			// The chosen item is applied first, then the grid's selection index is updated to
			// match.
			curPattern = (EffectItem) getCurOps().get(i);
			applyPattern();
			setOpIndex(i);
			updateSelectedOp(false);
		}
	}
}
