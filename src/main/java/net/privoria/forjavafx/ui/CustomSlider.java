/*
 * Extends the JavaFX slider so a value listener and a value-changing listener are attached
 * together and can later be detached together; setListeners registers both and remembers them for
 * unsetListeners.
 */
package net.privoria.forjavafx.ui;

import javafx.beans.value.ChangeListener;
import javafx.scene.control.Slider;

/**
 * Custom slider  with listener management.
 *
 */
public class CustomSlider extends Slider {

	/*
	 * The listeners.
	 */
	private ChangeListener valuePropertyChangeListener;
	private ChangeListener valueChangingChangeListener;
	
	/**
	 * Sets new listeners.
	 */
	public void setListeners(ChangeListener valuePropertyChangeListener, ChangeListener valueChangingChangeListener) {
		
		this.valueProperty().addListener(valuePropertyChangeListener);
		this.valuePropertyChangeListener = valuePropertyChangeListener;
		
		this.valueChangingProperty().addListener(valueChangingChangeListener);
		this.valueChangingChangeListener = valueChangingChangeListener;
	}
	
	/**
	 * Unsets listeners.
	 */
	public void unsetListeners() {
		// A null field means setListeners never ran, so nothing is detached; the fields are not
		// cleared afterwards, so a later call removes the same listeners again.
		if (this.valuePropertyChangeListener != null) {
			this.valueProperty().removeListener(valuePropertyChangeListener);
		}
		if (this.valueChangingChangeListener != null) {
			this.valueChangingProperty().removeListener(valueChangingChangeListener);
		}
	}
	
}
