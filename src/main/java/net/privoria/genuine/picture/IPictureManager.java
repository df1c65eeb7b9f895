/*
 * Declares the platform picture services: JPEG encoding and decoding, picking pictures or bar
 * codes into fields, scaling, colors for tints and pastel steps, viewing, editing and bar code
 * generation. Paired can methods report whether a service is available.
 */
package net.privoria.genuine.picture;

import net.privoria.genuine.ui.IColor;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.field.PictureField;
import net.privoria.genuine.ui.field.StringField;

public interface IPictureManager
{
  public static final int PHOTO_WIDTH = 600;
  public static final int PHOTO_MAXIMUM_STORAGE_WIDTH = 1200; // Twice
  
  public byte[] encodeJPEG(Picture picture, boolean slots, boolean covers);
  public Picture decodeJPEG(byte[] jpegData, int jpegOffSet, int jpegLength, int sampleSize);
  
  public boolean canPickPicture();
  public void pick(PictureField field);
  public boolean canPickCodeBar();
  public void pick(StringField field);
  public Picture scale(Picture picture, float scale);
  
  public IColor getColor(Tint tint);
  
  public IColor getPastelColor(float colorStep);
  
  public boolean canView();
  public void view(Picture picture, boolean edit);
  
  public boolean canEdit();
  public void edit(PictureField field, boolean camera);
  
  public boolean canGenerateQRCode();
  
  public PictureOrError generateBarCode(BarCodeType type, String text);
}
