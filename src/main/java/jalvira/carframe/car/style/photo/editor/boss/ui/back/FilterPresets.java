/*
 * Keeps one fixed, ordered table of filter types so other code can choose a filter by its
 * position.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import jalvira.carframe.car.style.photo.editor.a.FilterType;

public class FilterPresets {
    /**
     * Sixty-eight entries. Index 0 is Original, indices 1 to 28 are the named filters from Sepia
     * to Toster, and 29 to 67 are DXeffect1 to DXeffect39, so DXeffectN sits at index N + 28.
     * final fixes only the reference; elements can still be reassigned.
     */
    public static final FilterType[] filters = new FilterType[]{FilterType.Original, FilterType.Sepia, FilterType.Saturate, FilterType.Contrast, FilterType.Sharpen, FilterType.Blur, FilterType.Gama, FilterType.Posterize, FilterType.Invert, FilterType.Alpha, FilterType.Brighten, FilterType.BoostRed, FilterType.Adjust, FilterType.Slumber, FilterType.Perpeta, FilterType.Greenish, FilterType.Expose, FilterType.EarlyBird, FilterType.Lomo, FilterType.Bluegreen, FilterType.Sepia2, FilterType.Pop1, FilterType.Pop2, FilterType.RedScale, FilterType.Anna1, FilterType.Anna2, FilterType.EarlyBird2, FilterType.Gray, FilterType.Toster, FilterType.DXeffect1, FilterType.DXeffect2, FilterType.DXeffect3, FilterType.DXeffect4, FilterType.DXeffect5, FilterType.DXeffect6, FilterType.DXeffect7, FilterType.DXeffect8, FilterType.DXeffect9, FilterType.DXeffect10, FilterType.DXeffect11, FilterType.DXeffect12, FilterType.DXeffect13, FilterType.DXeffect14, FilterType.DXeffect15, FilterType.DXeffect16, FilterType.DXeffect17, FilterType.DXeffect18, FilterType.DXeffect19, FilterType.DXeffect20, FilterType.DXeffect21, FilterType.DXeffect22, FilterType.DXeffect23, FilterType.DXeffect24, FilterType.DXeffect25, FilterType.DXeffect26, FilterType.DXeffect27, FilterType.DXeffect28, FilterType.DXeffect29, FilterType.DXeffect30, FilterType.DXeffect31, FilterType.DXeffect32, FilterType.DXeffect33, FilterType.DXeffect34, FilterType.DXeffect35, FilterType.DXeffect36, FilterType.DXeffect37, FilterType.DXeffect38, FilterType.DXeffect39};
}
