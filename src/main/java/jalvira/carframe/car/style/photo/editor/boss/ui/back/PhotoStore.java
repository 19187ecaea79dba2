/*
 * Contract of five operations on untyped objects: load returns one for a TouchSnapshot, save and
 * remove take one with a snapshot, bind pairs one with a StickerLink, and tryBind does so with a
 * snapshot and returns a boolean.
 */
package jalvira.carframe.car.style.photo.editor.boss.ui.back;

import jalvira.carframe.car.style.photo.editor.StickerLink;

public interface PhotoStore
{

    public abstract Object load(TouchSnapshot touchsnapshot);

    public abstract void save(Object obj, TouchSnapshot touchsnapshot);

    public abstract void bind(Object obj, StickerLink stickerlink);

    public abstract boolean tryBind(Object obj, StickerLink stickerlink, TouchSnapshot touchsnapshot);

    public abstract void remove(Object obj, TouchSnapshot touchsnapshot);
}
