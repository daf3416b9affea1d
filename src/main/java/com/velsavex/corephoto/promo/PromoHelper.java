/*
 * Maps promoted app package names to icon and promo drawable ids, display titles and descriptions,
 * and picks a random package to promote. Each lookup first checks a hard-coded set of packages.
 * Any other name is handed to a PromoProvider whose class name is read from a string resource and
 * instantiated by reflection on every such call. When that provider cannot be loaded or throws,
 * the drawable lookups keep a mirror-photo drawable and the text lookups return "Mirror Photo".
 * The title lookup knows three packages the other lookups lack, so those names reach the provider
 * in the other three lookups.
 */
package com.velsavex.corephoto.promo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;

import com.velsavex.corephoto.ArrayResourceIds;
import com.velsavex.corephoto.DrawableRes;
import com.velsavex.corephoto.ResourceIds2;
import com.velsavex.corephoto.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PromoHelper {

	public static int getIconResource(Resources res, String packageName) {
		// This stays the result if the provider in the default branch fails, since the catch
		// leaves resId untouched.
		int resId = DrawableRes.icon_editor_mirrorphoto;
		switch (packageName) {
			case "com.velsavex.mirrorphoto":
				resId = DrawableRes.icon_editor_mirrorphoto;
				break;
			case "com.velsavex.blendercamera":
				resId = DrawableRes.icon_editor_blendercamera;
				break;
			case "com.velsavex.photoslideshow":
				resId = DrawableRes.photoslideshow;
				break;
			case "com.velsavex.squarephoto":
				resId = DrawableRes.icon_editor_squarephoto;
				break;
			case "com.velsavex.squarevideo":
				resId = DrawableRes.icon_editor_squarevideo;
				break;
			case "com.velsavex.videocollage":
				resId = DrawableRes.icon_editor_videocollage;
				break;
			case "com.velsavex.videoslideshow":
				resId = DrawableRes.icon_editor_videoslideshow;
				break;
			case "com.velsavex.pip":
				resId = DrawableRes.icon_editor_pip;
				break;
			case "com.velsavex.photoeditor":
				resId = DrawableRes.icon_editor_photoeditor;
				break;
			case "com.velsavex.blurcamera":
				resId = DrawableRes.icon_editor_blur_camera;
				break;
			case "com.velsavex.funnyface":
				resId = DrawableRes.icon_editor_funnyface;
				break;
			case "com.velsavex.collagephoto":
				resId = DrawableRes.icon_editor_collagephoto;
				break;
			case "com.velsavex.photolayout":
				resId = DrawableRes.icon_editor_photolayout;
				break;
			default:
				try {
					// The resource must name a class with an accessible no-argument constructor
					// that implements PromoProvider. A missing class, a wrong type or a failing
					// constructor all land in the catch.
					String className = res.getString(ResourceIds2.activity_promo_data);
					PromoProvider provider = (PromoProvider) Class.forName(className).newInstance();
					resId = provider.getIconResource(res, packageName);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
		return resId;
	}

	/**
	 * Returns a package name from the promoPackageNames array that is not this app, or null when
	 * there is none to pick.
	 */
	public static String pickRandomPromoPackage(Context context) {
		String res = null;
		String[] promoPackageArr = context.getResources().getStringArray(ArrayResourceIds.promoPackageNames);
		// getPackageInfo gives an empty packageName rather than null when lookup fails, so the
		// equals calls below cannot throw on it.
		PackageInfo pinfo = AppUtils.getPackageInfo(context);
		String packageName = pinfo.packageName;

		List<String> list = new ArrayList<String>();
		// The first three entries take precedence. If any of them is neither installed nor this
		// app, the pick is made from those alone.
		if (promoPackageArr.length >= 3) {
			for (int i = 0; i < 3; i++) {
				if (AppUtils.isPackageInstalled(promoPackageArr[i], context) == false && !packageName.equals(promoPackageArr[i])) {
					list.add(promoPackageArr[i]);
				}
			}
		}

		if (list.size() == 0) {
			for (String name : promoPackageArr) {
				if (AppUtils.isPackageInstalled(name, context) == false && !packageName.equals(name)) {
					list.add(name);
				}
			}

			// With fewer than five candidates, every entry except this app is appended, including
			// ones already listed, so uninstalled packages appear twice. Example: six entries,
			// this app absent, two uninstalled outside the first three gives eight names, with
			// each uninstalled one at 2/8 and each installed one at 1/8.
			if (list.size() < 5) {
				for (String name : promoPackageArr) {
					if (!packageName.equals(name)) {
						list.add(name);
					}
				}
			}
		}

		if (list.size() != 0) {
			// Math.random() lies in [0, 1), so the index stays within 0..size-1. An empty list,
			// for example from an empty array, leaves the result null.
			res = list.get((int) (Math.random() * list.size()));
		}

		return res;
	}

	public static int getPromoResource(Resources res, String packageName) {
		// This is kept when the provider in the default branch fails.
		int resId = DrawableRes.icon_editor_mirrorphoto;
		switch (packageName) {
			case "com.velsavex.mirrorphoto":
				resId = DrawableRes.promo_mirrorphoto;
				break;
			case "com.velsavex.blendercamera":
				resId = DrawableRes.promo_blendercamera;
				break;
			case "com.velsavex.photoslideshow":
				resId = DrawableRes.promo_slideshow;
				break;
			case "com.velsavex.squarephoto":
				resId = DrawableRes.promo_squarephoto;
				break;
			case "com.velsavex.squarevideo":
				resId = DrawableRes.promo_squarevideo;
				break;
			case "com.velsavex.videocollage":
				resId = DrawableRes.promo_videocollage;
				break;
			case "com.velsavex.videoslideshow":
				resId = DrawableRes.promo_videoslideshow;
				break;
			case "com.velsavex.pip":
				resId = DrawableRes.promo_pip;
				break;
			case "com.velsavex.photoeditor":
				resId = DrawableRes.promo_photoeditor;
				break;
			case "com.velsavex.blurcamera":
				resId = DrawableRes.promo_blurcamera;
				break;
			case "com.velsavex.funnyface":
				resId = DrawableRes.promo_funnyface;
				break;
			case "com.velsavex.collagephoto":
				resId = DrawableRes.promo_collagephoto;
				break;
			case "com.velsavex.photolayout":
				resId = DrawableRes.promo_photolayout;
				break;
			default:
				try {
					String className = res.getString(ResourceIds2.activity_promo_data);
					PromoProvider provider = (PromoProvider) Class.forName(className).newInstance();
					resId = provider.getPromoResource(res, packageName);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
		return resId;
	}

	public static String getPromoTitle(Resources res, String packageName) {
		String title = null;
		// A null package name skips the switch and returns null.
		if (packageName != null) {
			switch (packageName) {
				case "com.velsavex.mirrorphoto":
					title = "Mirror Photo";
					break;
				case "com.velsavex.facecamera":
					title = "Face Camera";
					break;
				case "com.velsavex.blendercamera":
					title = "Blender Camera";
					break;
				case "com.velsavex.photoslideshow":
					title = "Photo2Video";
					break;
				case "com.velsavex.squarephoto":
					title = "Square Photo";
					break;
				case "com.velsavex.squarevideo":
					title = "Square Video";
					break;
				case "com.velsavex.videocollage":
					title = "Video Collage";
					break;
				case "com.velsavex.videoslideshow":
					title = "Slideshow with Transitions";
					break;
				case "com.velsavex.pip":
					title = "Photo in Photo";
					break;
				case "com.velsavex.photoeditor":
					title = "Photo Editor";
					break;
				case "com.velsavex.blurcamera":
					title = "Blur Camera";
					break;
				case "com.velsavex.mirrorblur":
					title = "Mirror Blur";
					break;
				case "com.velsavex.funnyface":
					title = "Funny Face";
					break;
				case "com.velsavex.instasquare":
					title = "Shape Blur";
					break;
				case "com.velsavex.collagephoto":
					title = "Collage Editor";
					break;
				case "com.velsavex.photolayout":
					title = "Layout Editor";
					break;
				default:
					try {
						String className = res.getString(ResourceIds2.activity_promo_data);
						PromoProvider provider = (PromoProvider) Class.forName(className).newInstance();
						title = provider.getPromoTitle(res, packageName);
					} catch (Exception e) {
						e.printStackTrace();
						// Unlike the drawable lookups, the text lookups replace the result with a
						// fixed fallback when the provider fails.
						title = "Mirror Photo";
					}
					break;
			}
		}
		return title;
	}

	public static String getPromoDescription(Resources res, String packageName) {
		String des;
		switch (packageName) {
			case "com.velsavex.mirrorphoto":
				des = "The perfect App for you to create Mirror Photo and Collage Photo.";
				break;
			case "com.velsavex.blendercamera":
				des = "Blend your photos in a very creative way! You can blend two, three or four photo together.";
				break;
			case "com.velsavex.photoslideshow":
				des = "Create slideshow video by your photos with stickers and text on it.";
				break;
			case "com.velsavex.squarephoto":
				des = "The best app to post full size photo to Instagram.";
				break;
			case "com.velsavex.squarevideo":
				des = "Create your video in square size with blur background in a fast and easy way.";
				break;
			case "com.velsavex.videocollage":
				des = "Merge multiple videos and photos together.";
				break;
			case "com.velsavex.videoslideshow":
				des = "The perfect app to create slideshow with awesome transition effects.";
				break;
			case "com.velsavex.pip":
				des = "The best app to create Photo in Photo effect.";
				break;
			case "com.velsavex.photoeditor":
				des = "Photo Editor has complete set of photo editing tools.";
				break;
			case "com.velsavex.blurcamera":
				des = "Post full size square photo with blur background on Instagram.";
				break;
			case "com.velsavex.funnyface":
				des = "A funny app to morph your face with animal face.";
				break;
			case "com.velsavex.collagephoto":
				des = "The most flexible and comprehensive photo collage app.";
				break;
			case "com.velsavex.photolayout":
				des = "Mix your photos in many different layouts.";
				break;
			default:
				try {
					String className = res.getString(ResourceIds2.activity_promo_data);
					PromoProvider provider = (PromoProvider) Class.forName(className).newInstance();
					des = provider.getPromoDescription(res, packageName);
				} catch (Exception e) {
					e.printStackTrace();
					des = "Mirror Photo";
				}
				break;
		}
		return des;
	}
}
