package net.privoria.forjavafx.ui;

import javafx.scene.input.Clipboard;
import javafx.scene.input.ClipboardContent;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.clipboard.IClipboardManager;
import net.privoria.genuine.picture.Picture;

/**
 * JavaFX clipboard manager.
 *
 */
public class JavaFXClipboardManager implements IClipboardManager {

	
	/**
	 * Current picture.
	 */
	private Picture picture;
	
	
	/**
	 * The system clipboard, looked up at each use: JavaFX hands it out on its own thread only, and
	 * that thread starts after this manager is built.
	 */
	private Clipboard getClipboard() {
		return Clipboard.getSystemClipboard();
	}
	

	/**
	 * Indicates if a textual content is available.
	 */
	@Override
	public boolean hasTextContent() {
		// Null and empty strings both count as no text.
		if (ForString.isNullOrEmpty(this.getClipboard().getString())) {
			return false;
		}
		return true;
	}
	
	/**
	 * Returns the textual content.
	 */
	@Override
	public String getTextContent() {
		return this.getClipboard().getString();
	}
	
	/**
	 * Defines the textual content.
	 */
	@Override
	public void setTextContent(ISession session, String textContent, boolean deepCopy) {
		// Setting new content replaces everything on the system clipboard, including other
		// formats.
		ClipboardContent content = new ClipboardContent();
		content.putString(textContent);
		this.getClipboard().setContent(content);
	}
	
	/**
	 * Indicates if a picture is available.
	 */
	@Override
	public boolean hasPictureContent() {
		// Pictures are kept only in this manager and never placed on the system clipboard, so
		// other programs cannot see them.
		if (this.picture == null) {
			return false;
		}
		return true;
	}
	
	/**
	 * Returns the picture content.
	 */
	@Override
	public Picture getPictureContent() {
		return this.picture;
	}
	
	/**
	 * Defines the picture content.
	 */
	@Override
	public void setPictureContent(ISession session, Picture pictureContent) {
		this.picture = pictureContent;
	}
	
	/**
	 * Clears the content of the clipboard.
	 */
	@Override
	public void clearContent() {
		// Clears both the system clipboard and the locally held picture.
		this.getClipboard().clear();
		this.picture = null;
	}
}
