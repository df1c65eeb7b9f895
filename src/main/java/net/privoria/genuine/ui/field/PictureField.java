/*
 * Describes a picture field by a maximum width and an alpha flag. Reading and writing the Picture
 * is left to subclasses, which receive the session with each call. Unlike the other fields, it
 * does not implement ITextualField.
 */
package net.privoria.genuine.ui.field;

import net.privoria.genuine.ISession;
import net.privoria.genuine.picture.Picture;

public abstract class PictureField {

    private final int maximumWidth;
    private final boolean useAlpha;

    protected PictureField(int maximumWidth, boolean useAlpha){
        this.maximumWidth = maximumWidth;
        this.useAlpha = useAlpha;
    }

    public int getMaximumWidth(){
        return this.maximumWidth;
    }

    public boolean isUseAlpha(){
        return this.useAlpha;
    }

    public abstract Picture getValue(ISession session);
    
    public abstract void setValue(ISession session, Picture picture);

}
