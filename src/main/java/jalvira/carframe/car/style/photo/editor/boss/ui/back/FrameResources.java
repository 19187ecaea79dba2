/*
 * Gathers resource-id arrays from several application classes into public static fields. Each
 * field is the same array reference as its source, so changing an element through either name
 * changes both.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

/**
 * The thumbnails of each editor's frames, index for index with its frame ids; the frames serve as
 * their own thumbnails.
 */
public class FrameResources {
    public static final int[] FRAME_THUMB_RES_IDS = CarFrameApplication.carFrameIds;
    public static final int[] frameImages = EditorApplication.collageFrameIds;
    public static final int[] SHAPE_THUMB_RES_IDS = ShapeData.SHAPE_RES_IDS;
    public static final int[] thumbIds = ShapeApplication.shapeDrawables;
    public static final int[] iconIds = PhotoApplication.shapeDrawables;
    public static final int[] thumbnailIds = CarFrameApplication2.shapeResIds;
    public static final int[] sixShapeFrames = EditorApplication2.shapeDrawables;
}
