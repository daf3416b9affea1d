/*
 * Builds ordered lists of collage effect objects from two separate stage catalogs. effectsForStage
 * maps stages 1 to 15 to frame layouts. stageEffects maps stages 1 to 9 to shape layouts and
 * stamps each item with its position and stage. defaultEffects joins stageEffects for stages 1
 * through MAX_DEFAULT_STAGE, while effectsUpToStage and allEffects join effectsForStage, so each
 * family of entry points draws from one catalog only. Every call builds fresh instances with new
 * and the class keeps no mutable state, so nothing is shared between calls or callers.
 */
package com.velsavex.corephoto.util;

import com.velsavex.corephoto.blend.EffectItem;
import com.velsavex.corephoto.collage.layout.AbstractShape;
import com.velsavex.corephoto.collage.layout.CircleShape;
import com.velsavex.corephoto.collage.layout.CircleShape2;
import com.velsavex.corephoto.collage.layout.OffsetHalves3;
import com.velsavex.corephoto.collage.layout.ShapeRenderer;
import com.velsavex.corephoto.collage.layout.SingleTriangleLayout;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage1Shape0;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage3Shape23;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage3Shape24;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage3Shape25;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage3Shape26;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage3Shape27;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape8;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape9;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape10;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape11;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape12;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape13;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape14;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape15;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape16;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape17;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape18;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape19;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape20;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape21;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape22;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape23;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape24;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape25;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape26;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape27;
import com.velsavex.corephoto.collage.blend.layout.shape.Stage4Shape28;
import com.velsavex.corephoto.collage.layout.Star5;
import com.velsavex.corephoto.collage.layout.Star5Inner;
import com.velsavex.corephoto.collage.layout.Star7;
import com.velsavex.corephoto.collage.layout.Star7Inner;
import com.velsavex.corephoto.collage.layout.StaircaseBands4;
import com.velsavex.corephoto.collage.layout.StaircaseBandsAlt4;
import com.velsavex.corephoto.collage.layout.DiagonalBands4;
import com.velsavex.corephoto.collage.layout.DiagonalBandsAlt4;
import com.velsavex.corephoto.collage.layout.CrossQuads4;
import com.velsavex.corephoto.collage.layout.PinwheelQuads4;
import com.velsavex.corephoto.collage.layout.StepQuads4;
import com.velsavex.corephoto.collage.layout.StepQuadsAlt4;
import com.velsavex.corephoto.collage.layout.ZigzagQuads4;
import com.velsavex.corephoto.collage.layout.TwoDiagonalLayout;
import com.velsavex.corephoto.collage.layout.TwoDiagonalMirrorLayout;
import com.velsavex.corephoto.collage.layout.TwoSlantLayout;
import com.velsavex.corephoto.collage.layout.TwoSlantMirrorLayout;
import com.velsavex.corephoto.collage.layout.TwoStepSlantLayout;
import com.velsavex.corephoto.collage.layout.TwoStepSlantBLayout;
import com.velsavex.corephoto.collage.layout.TwoMidSplitLayout;
import com.velsavex.corephoto.collage.layout.TwoCrossLayout;
import com.velsavex.corephoto.collage.layout.CrossedDiagonals2;
import com.velsavex.corephoto.collage.layout.SkewedSplit2;
import com.velsavex.corephoto.collage.layout.SkewedSplitAlt2;
import com.velsavex.corephoto.collage.layout.SkewedSplitMirror2;
import com.velsavex.corephoto.collage.layout.VerticalArcs2;
import com.velsavex.corephoto.collage.layout.HorizontalArcs2;
import com.velsavex.corephoto.collage.layout.DiagonalCircles2;
import com.velsavex.corephoto.collage.layout.MirrorCircles2;
import com.velsavex.corephoto.collage.layout.DiagonalArcsA2;
import com.velsavex.corephoto.collage.layout.DiagonalArcsB2;
import com.velsavex.corephoto.collage.layout.CircleCornersA2;
import com.velsavex.corephoto.collage.layout.CircleCornersB2;
import com.velsavex.corephoto.collage.layout.TriangleWedges2;
import com.velsavex.corephoto.collage.layout.TriangleWedgesAlt2;
import com.velsavex.corephoto.collage.layout.TriangleWedgesMirror2;
import com.velsavex.corephoto.collage.layout.SlopePreset;
import com.velsavex.corephoto.collage.layout.ArcPreset;
import com.velsavex.corephoto.collage.layout.StarShape;
import com.velsavex.corephoto.collage.layout.AntiDiagonalHexShape;
import com.velsavex.corephoto.collage.layout.DiagonalHexShape;
import com.velsavex.corephoto.collage.layout.ThreeBandLayout;
import com.velsavex.corephoto.collage.layout.ThreeBandMirrorLayout;
import com.velsavex.corephoto.collage.layout.ThreeSlantLayout;
import com.velsavex.corephoto.collage.layout.SlantStrips3;
import com.velsavex.corephoto.collage.layout.WedgeTriptych;
import com.velsavex.corephoto.collage.layout.CornerWedges3;
import com.velsavex.corephoto.collage.layout.HalfSquareCircleShape;
import com.velsavex.corephoto.collage.layout.SquareCircleShape;
import com.velsavex.corephoto.collage.layout.TriangleCircleShape;
import com.velsavex.corephoto.collage.layout.TriangleCircleShapeB;
import com.velsavex.corephoto.collage.layout.TriangleSplitShape;
import com.velsavex.corephoto.collage.layout.TriangleSplitShapeB;
import com.velsavex.corephoto.collage.layout.TriangleSplitShapeC;
import com.velsavex.corephoto.collage.layout.TriangleSplitShapeD;
import com.velsavex.corephoto.collage.layout.ArrowShape;
import com.velsavex.corephoto.collage.layout.ArrowShapeB;
import com.velsavex.corephoto.collage.layout.ArrowShapeC;
import com.velsavex.corephoto.collage.layout.ArrowShapeD;
import com.velsavex.corephoto.collage.layout.PentagonShape;
import com.velsavex.corephoto.collage.layout.PentagonShapeB;
import com.velsavex.corephoto.collage.layout.TrapezoidShape;
import com.velsavex.corephoto.collage.layout.PetalFlowerWide;
import com.velsavex.corephoto.collage.layout.PetalFlowerNarrow;
import com.velsavex.corephoto.collage.layout.PetalFlowerTight;
import com.velsavex.corephoto.collage.layout.ArcCrossCircle;
import com.velsavex.corephoto.collage.layout.ArcCrossSquare;
import com.velsavex.corephoto.collage.layout.ArcCrossDiamond;
import com.velsavex.corephoto.collage.layout.ArcCrossOval;
import com.velsavex.corephoto.collage.layout.PetalFlowerCircle;
import com.velsavex.corephoto.collage.layout.PetalSquareCross;
import com.velsavex.corephoto.collage.layout.PetalDiamondCross;
import com.velsavex.corephoto.collage.layout.PetalOvalCross;
import com.velsavex.corephoto.collage.layout.QuadrantCircle;
import com.velsavex.corephoto.collage.layout.SixSegmentA;
import com.velsavex.corephoto.collage.layout.SixSegmentB;
import com.velsavex.corephoto.collage.layout.SixSegmentC;
import com.velsavex.corephoto.collage.layout.TriangleSixSplit;
import com.velsavex.corephoto.collage.layout.GridSixCells;
import com.velsavex.corephoto.collage.layout.ArchSixCells;
import com.velsavex.corephoto.collage.layout.QuadSixStrips;
import com.velsavex.corephoto.collage.layout.CrossSixCells;
import com.velsavex.corephoto.collage.layout.GridSixCellsAlt;
import com.velsavex.corephoto.collage.layout.ArchSixCellsAlt;
import com.velsavex.corephoto.collage.layout.QuadSixStripsAlt;
import com.velsavex.corephoto.collage.layout.CrossSixCellsAlt;
import com.velsavex.corephoto.collage.layout.SevenCellLayout;
import com.velsavex.corephoto.collage.layout.SevenCellSplit;
import com.velsavex.corephoto.collage.layout.SevenCellGrid;
import com.velsavex.corephoto.collage.layout.SevenCellGridAlt;
import com.velsavex.corephoto.collage.layout.SevenCellSkew;
import com.velsavex.corephoto.collage.layout.SevenCellBridge;
import com.velsavex.corephoto.collage.layout.SevenCellWave;
import com.velsavex.corephoto.collage.layout.SevenCellWaveAlt;
import com.velsavex.corephoto.collage.layout.SevenCellSkewAlt;
import com.velsavex.corephoto.collage.layout.TriangleFanLayout;
import com.velsavex.corephoto.collage.layout.Grid17Layout;
import com.velsavex.corephoto.collage.layout.Grid18Layout;
import com.velsavex.corephoto.collage.layout.Grid17FlippedLayout;
import com.velsavex.corephoto.collage.layout.Grid15Layout;
import com.velsavex.corephoto.collage.layout.Grid15FlippedLayout;
import com.velsavex.corephoto.collage.layout.Grid16Layout;
import com.velsavex.corephoto.collage.layout.Grid16FlippedLayout;
import com.velsavex.corephoto.collage.layout.Grid16SkewLayout;
import com.velsavex.corephoto.collage.layout.Grid16SkewFlippedLayout;
import com.velsavex.corephoto.collage.layout.Grid16TriangleLayout;
import com.velsavex.corephoto.collage.layout.NineCircleLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.CircleCornerLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.OneCircleCornerLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.OneCircleCornerRightLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.OneCircleLeftLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.OneCircleRightLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.OneUpCircleLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.OneCircleDownLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleHLeftLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleHRightLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleHRightLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleVUpLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleVDownLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleVDownLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleVUpLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleHLeftLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleDiagonalUpLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleDiagonalDownLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleDiagonalUpLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleDiagonalDownLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.ThreeCircleVDownLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.ThreeCircleVUpLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.ThreeCircleHLeftLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.ThreeCircleHRightLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleObliqueLeftLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleObliqueRightLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleObliqueLeftLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleObliqueRightLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleMinHeightLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleMinHeightLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.VerticalQuadLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.VerticalQuadLeftLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.VerticalQuadRightLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.HorizontalQuadLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.HorizontalQuadUpLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.VerticalQuadLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.VerticalQuadLeftLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.VerticalQuadRightLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.HorizontalQuadLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.FourCircleObliqueLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.FourCircleRhombusLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.FourCircleParallelogramLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.FourCircleDiagonalLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.FourCircleRhombusLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.FourCircleParallelogramLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.FourCircleAntiDiagonalLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.FourCircleRhombusLayout3;
import com.velsavex.corephoto.collage.blend.layout.frame.FourCircleParallelogramLayout3;
import com.velsavex.corephoto.collage.blend.layout.frame.FourCircleRhombusLayout4;
import com.velsavex.corephoto.collage.blend.layout.frame.FourCircleParallelogramLayout4;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleObliqueLeftLayout3;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleObliqueRightLayout3;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleObliqueLeftLayout4;
import com.velsavex.corephoto.collage.blend.layout.frame.TwoCircleObliqueRightLayout4;
import com.velsavex.corephoto.collage.blend.layout.frame.ThreeCircleRightLayout3;
import com.velsavex.corephoto.collage.blend.layout.frame.ThreeCircleLeftLayout3;
import com.velsavex.corephoto.collage.blend.layout.frame.ThreeCircleRightLayout4;
import com.velsavex.corephoto.collage.blend.layout.frame.ThreeCircleLeftLayout4;
import com.velsavex.corephoto.collage.blend.layout.frame.VerticalTriSplitLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.HexParallelogramLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.HexRhombusLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.HexParallelogramLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.HexRhombusLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.HexCornerLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.HexCornerLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.HexCornerLayout3;
import com.velsavex.corephoto.collage.blend.layout.frame.HexCornerLayout4;
import com.velsavex.corephoto.collage.blend.layout.frame.HexCornerPinLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.HexCornerPinLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.HexCornerPinLayout3;
import com.velsavex.corephoto.collage.blend.layout.frame.HexCornerPinLayout4;
import com.velsavex.corephoto.collage.blend.layout.frame.HexCornerDiamondLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.HexCornerDiamondLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.HexHLeftLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.HexHRightLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.SevenHLeftLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.SevenHRightLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.SevenHHRightLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.SevenHHLeftLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.SevenObliqueLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.SevenObliqueLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.PentagonLeftLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.PentagonRightLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.PentagonUpLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.PentagonDownLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.HexagonLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.HexagonRotatedLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.RingXLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.RingXRotatedLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.RightArcLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.BottomThrowArcLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.RingCircleLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.RingCircleRotatedLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.RightArcLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.BottomThrowArcLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.RingCircleLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.RightArcLayout3;
import com.velsavex.corephoto.collage.blend.layout.frame.BottomThrowArcLayout3;
import com.velsavex.corephoto.collage.blend.layout.frame.BottomThrowArcLayout4;
import com.velsavex.corephoto.collage.blend.layout.frame.CnR1CLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.CnR1CLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.RhombusCnR1CLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.RhombusCnR1CLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.HexagonRingLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.HexagonRingRotatedLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.HexagonCrossLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.HexagonCrossRotatedLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.HexagonCScrammedLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.HexagonCScrammedVLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.CnC2RLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.M2R1CLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.CnRRingLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.CnRRingLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.M2CnMixedLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.RhombusMixedLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.RhombusMixedLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.RhombusMixedLayout3;
import com.velsavex.corephoto.collage.blend.layout.frame.HorizontalDivisionLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.VerticalDivisionLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.HorizontalTwoDivisionLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.VerticalTwoDivisionLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.LoveLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.LoveLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.SnowFlakeLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.SnowFlakeLayout2;
import com.velsavex.corephoto.collage.blend.layout.frame.PopupLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.PopupLeftLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.PopupRightLayout;
import com.velsavex.corephoto.collage.blend.layout.frame.SpecialLeftLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper to build ordered lists of effects.
 * Effects are arranged by "stage", meaning Stage 1 effects always come first, followed by Stage 2 etc.
 * Within a stage, effects are listed in the order they are added below.
 *
 * Effects from stageEffects additionally get their position within the stage as sort index
 * and their stage number assigned.
 */
public class EffectListBuilder {
    /**
     * eg. 8 means up to Stage 8 only.
     */
    private static final int MAX_DEFAULT_STAGE = 9;


    /**
     * Returns list of effects through stage: MAX_DEFAULT_STAGE
     *
     * @return ordered effect list.
     */
    public static List defaultEffects() {
        // Typed as EffectItem because stageEffects fills its own list with that type, but the
        // method still returns a raw List, so callers get no element type from the signature and
        // must cast what they read.
        List<EffectItem> list = new ArrayList<>();
        // Stages run upward from 1 so the result keeps stage order. With MAX_DEFAULT_STAGE at 9
        // this covers every stage that stageEffects has a case for: 8 + 28 + 28 + 32 + 9 + 12 + 9
        // + 6 + 6 = 138 items in total. Raising the constant above 9 adds nothing, because
        // stageEffects returns an empty list for any stage without a case.
        for (int ii = 1; ii <= MAX_DEFAULT_STAGE; ii++) {
            // Each stageEffects call has already given its own items variants 0 to n-1 and the
            // stage value, and appending keeps those numbers. A variant is therefore the position
            // within the stage, not the index in this combined list. For example
            // TwoDiagonalLayout, the first stage-2 item, sits at index 8 here because the eight
            // stage-1 items come before it, but it carries variant 0.
            list.addAll(stageEffects(ii));
        }
        // A new ArrayList on every call, so callers may sort, trim or add to it without affecting
        // the next call's result.
        return list;
    }


    /**
     * Returns list of effects Up to and including MAX Stage.
     *
     * @param maxStage
     * @return ordered effect list.
     */
    public static List effectsUpToStage(int maxStage) {
        // Raw list, because the frame layouts from effectsForStage are added with no declared
        // element type.
        List list = new ArrayList<>();
        // The bound is inclusive: effectsUpToStage(3) gathers stages 1, 2 and 3, giving 1 + 6 + 8
        // = 15 items. A maxStage of 0 or below skips the loop and returns an empty list. Any stage
        // above 15 contributes an empty list, because effectsForStage has no case for it.
        for (int ii = 1; ii <= maxStage; ii++) {
            // Draws from effectsForStage rather than stageEffects, so this path never calls
            // setVariant or setAlpha on its items; nothing in this class numbers them.
            list.addAll(effectsForStage(ii));
        }
        // Stage-major order: every item of stage k comes after every item of stage k-1, and items
        // within a stage keep effectsForStage's add order.
        return list;
    }


    /**
     * Returns list of ALL effects.
     *
     * @return ordered effect list.
     */
    public static List allEffects() {
        // 15 is the highest stage with a case in effectsForStage, so this returns every frame
        // layout once. That is 1 + 6 + 8 + 14 + 29 + 16 = 74 for stages 1 to 6, plus six for each
        // of stages 7 to 15, 128 items in all. A stage added to the switch beyond 15 would be left
        // out here unless this bound is raised as well.
        return effectsUpToStage(15);
    }


    /**
     * Returns list of a specific stage of effects.
     *
     * @param stage
     * @return ordered effect list
     */
    public static List effectsForStage(int stage) {
        // A fresh list on each call. The switch below only fills it and has no default, so an
        // unknown stage (0, negative, or above 15) returns this list empty rather than throwing.
        List list = new ArrayList<>();
        // Each case adds new instances in a fixed order, and that order is what callers see within
        // the stage. Inserting or moving an add call shifts the position of every later item in
        // effectsUpToStage and allEffects results.
        switch (stage) {
            // Stage 1 holds a single layout, the only one-item stage in this catalog.
            case 1:
                list.add(new CircleCornerLayout());
                break;
            // Six layouts. The break ending each case keeps one stage from falling through into
            // the next and adding that stage's items too.
            case 2:
                list.add(new OneCircleCornerLayout());
                list.add(new OneCircleCornerRightLayout());
                list.add(new OneCircleLeftLayout());
                list.add(new OneCircleRightLayout());
                list.add(new OneUpCircleLayout());
                list.add(new OneCircleDownLayout());
                break;
            // Eight layouts. The numbered variants are interleaved with their base classes in this
            // exact order, and callers see this interleaving.
            case 3:
                list.add(new TwoCircleHLeftLayout());
                list.add(new TwoCircleHRightLayout());
                list.add(new TwoCircleHRightLayout2());
                list.add(new TwoCircleVUpLayout());
                list.add(new TwoCircleVDownLayout());
                list.add(new TwoCircleVDownLayout2());
                list.add(new TwoCircleVUpLayout2());
                list.add(new TwoCircleHLeftLayout2());
                break;
            // Fourteen layouts. TwoCircleDiagonalDownLayout2 is added last, after the MinHeight
            // pair rather than beside its base class, so it sits at position 13 (0-based) within
            // the stage.
            case 4:
                list.add(new TwoCircleDiagonalUpLayout());
                list.add(new TwoCircleDiagonalDownLayout());
                list.add(new TwoCircleDiagonalUpLayout2());
                list.add(new ThreeCircleVDownLayout());
                list.add(new ThreeCircleVUpLayout());
                list.add(new ThreeCircleHLeftLayout());
                list.add(new ThreeCircleHRightLayout());
                list.add(new TwoCircleObliqueLeftLayout());
                list.add(new TwoCircleObliqueRightLayout());
                list.add(new TwoCircleObliqueLeftLayout2());
                list.add(new TwoCircleObliqueRightLayout2());
                list.add(new TwoCircleMinHeightLayout());
                list.add(new TwoCircleMinHeightLayout2());
                list.add(new TwoCircleDiagonalDownLayout2());
                break;
            // Twenty-nine layouts, the largest stage in this catalog. In allEffects they occupy
            // positions 29 to 57 (0-based), after the 1 + 6 + 8 + 14 = 29 items of stages 1 to 4.
            case 5:
                list.add(new VerticalQuadLayout());
                list.add(new VerticalQuadLeftLayout());
                list.add(new VerticalQuadRightLayout());
                list.add(new HorizontalQuadLayout());
                list.add(new HorizontalQuadUpLayout());
                list.add(new VerticalQuadLayout2());
                list.add(new VerticalQuadLeftLayout2());
                list.add(new VerticalQuadRightLayout2());
                list.add(new HorizontalQuadLayout2());
                list.add(new FourCircleObliqueLayout());
                list.add(new FourCircleRhombusLayout());
                list.add(new FourCircleParallelogramLayout());
                list.add(new FourCircleDiagonalLayout());
                list.add(new FourCircleRhombusLayout2());
                list.add(new FourCircleParallelogramLayout2());
                list.add(new FourCircleAntiDiagonalLayout());
                list.add(new FourCircleRhombusLayout3());
                list.add(new FourCircleParallelogramLayout3());
                list.add(new FourCircleRhombusLayout4());
                list.add(new FourCircleParallelogramLayout4());
                // The two- and three-circle layouts from here to the end of the case still belong
                // to stage 5, so effectsUpToStage(4) leaves them out even though other two- and
                // three-circle layouts appear in stages 3 and 4.
                list.add(new TwoCircleObliqueLeftLayout3());
                list.add(new TwoCircleObliqueRightLayout3());
                list.add(new TwoCircleObliqueLeftLayout4());
                list.add(new TwoCircleObliqueRightLayout4());
                list.add(new ThreeCircleRightLayout3());
                list.add(new ThreeCircleLeftLayout3());
                list.add(new ThreeCircleRightLayout4());
                list.add(new ThreeCircleLeftLayout4());
                // Last of stage 5, at position 28 within the stage and 57 in the allEffects list.
                list.add(new VerticalTriSplitLayout());
                break;
            // Sixteen layouts, positions 58 to 73 in allEffects.
            case 6:
                list.add(new HexParallelogramLayout());
                list.add(new HexRhombusLayout());
                list.add(new HexParallelogramLayout2());
                list.add(new HexRhombusLayout2());
                list.add(new HexCornerLayout());
                list.add(new HexCornerLayout2());
                list.add(new HexCornerLayout3());
                list.add(new HexCornerLayout4());
                list.add(new HexCornerPinLayout());
                list.add(new HexCornerPinLayout2());
                list.add(new HexCornerPinLayout3());
                list.add(new HexCornerPinLayout4());
                list.add(new HexCornerDiamondLayout());
                list.add(new HexCornerDiamondLayout2());
                list.add(new HexHLeftLayout());
                list.add(new HexHRightLayout());
                break;
            // Stages 7 through 15 each add exactly six layouts, so from here each stage adds six
            // to the running total in effectsUpToStage.
            case 7:
                list.add(new SevenHLeftLayout());
                list.add(new SevenHRightLayout());
                list.add(new SevenHHRightLayout());
                list.add(new SevenHHLeftLayout());
                list.add(new SevenObliqueLayout());
                list.add(new SevenObliqueLayout2());
                break;
            case 8:
                list.add(new PentagonLeftLayout());
                list.add(new PentagonRightLayout());
                list.add(new PentagonUpLayout());
                list.add(new PentagonDownLayout());
                list.add(new HexagonLayout());
                list.add(new HexagonRotatedLayout());
                break;
            case 9:
                list.add(new RingXLayout());
                list.add(new RingXRotatedLayout());
                list.add(new RightArcLayout());
                list.add(new BottomThrowArcLayout());
                list.add(new RingCircleLayout());
                list.add(new RingCircleRotatedLayout());
                break;
            // Stages 10 to 15 lie beyond MAX_DEFAULT_STAGE. That constant only bounds
            // defaultEffects, which does not call this method, so these stages are still reached
            // through effectsUpToStage and allEffects.
            case 10:
                list.add(new RightArcLayout2());
                list.add(new BottomThrowArcLayout2());
                list.add(new RingCircleLayout2());
                list.add(new RightArcLayout3());
                list.add(new BottomThrowArcLayout3());
                list.add(new BottomThrowArcLayout4());
                break;
            case 11:
                list.add(new CnR1CLayout());
                list.add(new CnR1CLayout2());
                list.add(new RhombusCnR1CLayout());
                list.add(new RhombusCnR1CLayout2());
                list.add(new HexagonRingLayout());
                list.add(new HexagonRingRotatedLayout());
                break;
            case 12:
                list.add(new HexagonCrossLayout());
                list.add(new HexagonCrossRotatedLayout());
                list.add(new HexagonCScrammedLayout());
                list.add(new HexagonCScrammedVLayout());
                list.add(new CnC2RLayout());
                list.add(new M2R1CLayout());
                break;
            case 13:
                list.add(new CnRRingLayout());
                list.add(new CnRRingLayout2());
                list.add(new M2CnMixedLayout());
                list.add(new RhombusMixedLayout());
                list.add(new RhombusMixedLayout2());
                list.add(new RhombusMixedLayout3());
                break;
            case 14:
                list.add(new HorizontalDivisionLayout());
                list.add(new VerticalDivisionLayout());
                list.add(new HorizontalTwoDivisionLayout());
                list.add(new VerticalTwoDivisionLayout());
                list.add(new LoveLayout());
                list.add(new LoveLayout2());
                break;
            // Last stage with a case; allEffects uses 15 as its bound so this stage is included.
            case 15:
                list.add(new SnowFlakeLayout());
                list.add(new SnowFlakeLayout2());
                list.add(new PopupLayout());
                list.add(new PopupLeftLayout());
                list.add(new PopupRightLayout());
                list.add(new SpecialLeftLayout());
                break;
        }

        // Unlike stageEffects, nothing is set on the items before they are returned, so a caller
        // gets no stage or position from the objects themselves.
        return list;
    }

    /**
     * Returns the shape layouts of one stage from 1 to 9, each a new instance. Before returning,
     * it gives every item its 0-based position in the stage as its variant and passes the stage
     * number to setAlpha. Any other stage yields an empty list. Only defaultEffects calls this
     * method among those shown; effectsUpToStage and allEffects do not.
     */
    public static List stageEffects(int stage) {
        // Typed list so the loop below can iterate EffectItem values, which means every class
        // added in the switch must be an EffectItem.
        List<EffectItem> list = new ArrayList<>();
        // The order of the add calls fixes each item's variant, so reordering or inserting an
        // entry renumbers every item after it in that stage.
        switch (stage) {
            // Eight items with variants 0 to 7: Stage1Shape0 is first and gets variant 0, and
            // Star7Inner is last with variant 7.
            case 1:
                list.add(new Stage1Shape0());
                list.add(new CircleShape());
                list.add(new SingleTriangleLayout());
                list.add(new CircleShape2());
                list.add(new Star5());
                list.add(new Star5Inner());
                list.add(new Star7());
                list.add(new Star7Inner());
                break;
            // Twenty-eight items with variants 0 to 27, each with stage value 2. TwoCrossLayout,
            // the eighth add, gets variant 7, and DiagonalHexShape, the last, gets 27.
            case 2:
                list.add(new TwoDiagonalLayout());
                list.add(new TwoDiagonalMirrorLayout());
                list.add(new TwoSlantLayout());
                list.add(new TwoSlantMirrorLayout());
                list.add(new TwoStepSlantLayout());
                list.add(new TwoStepSlantBLayout());
                list.add(new TwoMidSplitLayout());
                list.add(new TwoCrossLayout());
                list.add(new CrossedDiagonals2());
                list.add(new SkewedSplit2());
                list.add(new SkewedSplitAlt2());
                list.add(new SkewedSplitMirror2());
                list.add(new VerticalArcs2());
                list.add(new HorizontalArcs2());
                list.add(new DiagonalCircles2());
                list.add(new MirrorCircles2());
                list.add(new DiagonalArcsA2());
                list.add(new DiagonalArcsB2());
                list.add(new CircleCornersA2());
                list.add(new CircleCornersB2());
                list.add(new TriangleWedges2());
                list.add(new TriangleWedgesAlt2());
                list.add(new TriangleWedgesMirror2());
                list.add(new SlopePreset());
                list.add(new ArcPreset());
                list.add(new StarShape());
                list.add(new AntiDiagonalHexShape());
                list.add(new DiagonalHexShape());
                break;
            // Twenty-eight items. Stage3Shape23 through Stage3Shape27 are the last five adds, at
            // positions 23 to 27, so each one's variant equals the number in its class name;
            // moving them or adding an entry before them would end that match.
            case 3:
                list.add(new ThreeBandLayout());
                list.add(new ThreeBandMirrorLayout());
                list.add(new ThreeSlantLayout());
                list.add(new SlantStrips3());
                list.add(new WedgeTriptych());
                list.add(new CornerWedges3());
                // OffsetHalves3 and ZigzagQuads4 are added in stage 3 at positions 6 and 7, so
                // they get variants 6 and 7 and stage value 3, whatever the digits in their names.
                list.add(new OffsetHalves3());
                list.add(new ZigzagQuads4());
                list.add(new HalfSquareCircleShape());
                list.add(new SquareCircleShape());
                list.add(new TriangleCircleShape());
                list.add(new TriangleCircleShapeB());
                list.add(new TriangleSplitShape());
                list.add(new TriangleSplitShapeB());
                list.add(new TriangleSplitShapeC());
                list.add(new TriangleSplitShapeD());
                list.add(new ArrowShape());
                list.add(new ArrowShapeB());
                list.add(new ArrowShapeC());
                list.add(new ArrowShapeD());
                list.add(new PentagonShape());
                list.add(new PentagonShapeB());
                list.add(new TrapezoidShape());
                list.add(new Stage3Shape23());
                list.add(new Stage3Shape24());
                list.add(new Stage3Shape25());
                list.add(new Stage3Shape26());
                list.add(new Stage3Shape27());
                break;
            // Thirty-two items, the largest stage in this catalog. Stage4Shape8 is the ninth add
            // and gets variant 8, and so on up to Stage4Shape28 with variant 28. The three
            // PetalFlower items follow with variants 29, 30 and 31.
            case 4:
                list.add(new StaircaseBands4());
                list.add(new StaircaseBandsAlt4());
                list.add(new DiagonalBands4());
                list.add(new DiagonalBandsAlt4());
                list.add(new CrossQuads4());
                list.add(new PinwheelQuads4());
                list.add(new StepQuads4());
                list.add(new StepQuadsAlt4());
                list.add(new Stage4Shape8());
                list.add(new Stage4Shape9());
                list.add(new Stage4Shape10());
                list.add(new Stage4Shape11());
                list.add(new Stage4Shape12());
                list.add(new Stage4Shape13());
                list.add(new Stage4Shape14());
                list.add(new Stage4Shape15());
                list.add(new Stage4Shape16());
                list.add(new Stage4Shape17());
                list.add(new Stage4Shape18());
                list.add(new Stage4Shape19());
                list.add(new Stage4Shape20());
                list.add(new Stage4Shape21());
                list.add(new Stage4Shape22());
                list.add(new Stage4Shape23());
                list.add(new Stage4Shape24());
                list.add(new Stage4Shape25());
                list.add(new Stage4Shape26());
                list.add(new Stage4Shape27());
                list.add(new Stage4Shape28());
                list.add(new PetalFlowerWide());
                list.add(new PetalFlowerNarrow());
                list.add(new PetalFlowerTight());
                break;
            // Nine items with variants 0 to 8, each with stage value 5.
            case 5:
                list.add(new ArcCrossCircle());
                list.add(new ArcCrossSquare());
                list.add(new ArcCrossDiamond());
                list.add(new ArcCrossOval());
                list.add(new PetalFlowerCircle());
                list.add(new PetalSquareCross());
                list.add(new PetalDiamondCross());
                list.add(new PetalOvalCross());
                list.add(new QuadrantCircle());
                break;
            // Twelve items with variants 0 to 11. Each Alt class is added after all four base
            // classes rather than beside its base, so GridSixCellsAlt gets variant 8 while
            // GridSixCells gets 4.
            case 6:
                list.add(new SixSegmentA());
                list.add(new SixSegmentB());
                list.add(new SixSegmentC());
                list.add(new TriangleSixSplit());
                list.add(new GridSixCells());
                list.add(new ArchSixCells());
                list.add(new QuadSixStrips());
                list.add(new CrossSixCells());
                list.add(new GridSixCellsAlt());
                list.add(new ArchSixCellsAlt());
                list.add(new QuadSixStripsAlt());
                list.add(new CrossSixCellsAlt());
                break;
            // Nine items with variants 0 to 8.
            case 7:
                list.add(new SevenCellLayout());
                list.add(new SevenCellSplit());
                list.add(new SevenCellGrid());
                list.add(new SevenCellGridAlt());
                list.add(new SevenCellSkew());
                list.add(new SevenCellBridge());
                list.add(new SevenCellWave());
                list.add(new SevenCellWaveAlt());
                list.add(new SevenCellSkewAlt());
                break;
            // Six items: TriangleFanLayout comes first with variant 0, and the Grid layouts follow
            // with variants 1 to 5 in the order added, not in the order of the numbers in their
            // names.
            case 8:
                list.add(new TriangleFanLayout());
                list.add(new Grid17Layout());
                list.add(new Grid18Layout());
                list.add(new Grid17FlippedLayout());
                list.add(new Grid15Layout());
                list.add(new Grid15FlippedLayout());
                break;
            // Last stage with a case, and the last one defaultEffects requests with
            // MAX_DEFAULT_STAGE at 9. NineCircleLayout ends it with variant 5 and stage value 9.
            case 9:
                list.add(new Grid16Layout());
                list.add(new Grid16FlippedLayout());
                list.add(new Grid16SkewLayout());
                list.add(new Grid16SkewFlippedLayout());
                list.add(new Grid16TriangleLayout());
                list.add(new NineCircleLayout());
                break;
        }

        // sort index is the position within the stage
        int index = 0;
        // Runs after the switch, so numbering covers exactly what was added; for an unknown stage
        // the list is empty and nothing is set. Each item is cast to both AbstractShape and
        // ShapeRenderer, so every class added above must be both, or this loop throws
        // ClassCastException at the first item that is not. index++ passes the current value
        // before incrementing, giving 0 to the first item. Every item in the call gets the same
        // stage argument through setAlpha.
        for (EffectItem effectItem : list) {
            ((AbstractShape) effectItem).setVariant(index++);
            ((ShapeRenderer) effectItem).setAlpha(stage);
        }

        // Items are returned already numbered. Because each call builds new instances, two calls
        // for the same stage give independent objects carrying identical variants and stage
        // values.
        return list;
    }
}
