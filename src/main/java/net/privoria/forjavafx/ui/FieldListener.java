package net.privoria.forjavafx.ui;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.concurrent.Task;
import javafx.event.EventHandler;
import javafx.scene.control.TextInputControl;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

/**
 * Field listener.
 *
 */
public abstract class FieldListener {

	/**
	 * The terminal.
	 */
	final JavaFXTerminal terminal;
	
	/**
	 * The text input control.
	 */
	final TextInputControl textInputControl;
	
	/**
	 * Field index.
	 */
	private final int fieldIndex;
	
	/**
	 * Text property change listener.
	 */
	private final ChangeListener textPropertyChangeListener;

	/**
	 * Focused property change listener.
	 */
	private final ChangeListener focusedPropertyChangeListener;
	
	/**
	 * Tells if the focusing is in progress this field or not.
	 */
	boolean focusing;

	/**
	 * Tells if the value was modified or not.
	 */
	boolean modified;

	
	/**
	 * Constructor.
	 * @param terminal
	 * @param textInputControl
	 * @param manageKeys
	 * @param fieldIndex Field index which can be used by the terminal to distinguish them.
	 */
	FieldListener(JavaFXTerminal terminal, TextInputControl textInputControl, boolean manageKeys, int fieldIndex) {
	 
		this.terminal = terminal;

		this.textInputControl = textInputControl;

		this.fieldIndex = fieldIndex;
		
		this.textPropertyChangeListener = new ChangeListener<String>() {
			@Override
			public void changed(ObservableValue observable, String oldValue, String newValue) {
				// Any text change marks the field dirty, and update commits only dirty fields.
				FieldListener.this.modified = true;
			}
		};
		textInputControl.textProperty().addListener(this.textPropertyChangeListener);

		this.focusedPropertyChangeListener = new ChangeListener<Boolean>() {
			@Override
			public void changed(ObservableValue observable, Boolean oldValue, Boolean newValue) {
				// Focus changes made by requestFocus or by the terminal itself are ignored, so
				// they neither change the current field nor commit the value.
				if (FieldListener.this.focusing) {
					return;
				}

				if (terminal.focusing) {
					return;
				}
				
				// Field focused.
				if (newValue) {
					// Gaining focus only makes this field current. Losing focus also commits the
					// value and re-executes.
					terminal.setCurrentFieldListener(FieldListener.this, true);
					return;
				}
				
				// Field unfocused.
				terminal.setCurrentFieldListener(FieldListener.this, false);
				FieldListener.this.update(true);
			}
		};
		textInputControl.focusedProperty().addListener(this.focusedPropertyChangeListener);
				
		if (manageKeys) {
			textInputControl.setOnKeyPressed(new EventHandler<KeyEvent>() {
				@Override
				public void handle(KeyEvent event) {
					boolean jump = false;
					// Enter and Tab move to the next field, and Shift+Tab to the previous one.
					// Both commit the value, and the key event is not consumed.
					if (event.getCode() == KeyCode.ENTER) {
						FieldListener.this.getTerminal().setCurrentFieldListener(FieldListener.this, 1);
						jump = true;
					}
					else if (event.getCode() == KeyCode.TAB) {
						if (event.isShiftDown()) {
							FieldListener.this.getTerminal().setCurrentFieldListener(FieldListener.this, -1);
						}
						else {
							FieldListener.this.getTerminal().setCurrentFieldListener(FieldListener.this, 1);
						}
						jump = true;
					}
					
					if (jump) {
						FieldListener.this.update(true);
					}
				}
			});
		}
	}
	
	/**
	 * Returns the terminal associated to the text input.
	 */
	protected JavaFXTerminal getTerminal() {
		return this.terminal;
	}

	/**
	 * Returns field index.
	 */
	public int getFieldIndex() {
		return this.fieldIndex;
	}
	
	/**
	 * Updates (if required) the value of the field.
	 * @param reexecute Re-launch last action?
	 */
	public void update(boolean reexecute) {
		if (!this.modified) {
			return;
		}
		// The flag is cleared before the callback, so text changed inside onValueChanged marks the
		// field dirty again.
		this.modified = false;
		this.onValueChanged(this.textInputControl.getText());
		
		if (reexecute) {
			this.getTerminal().reexecuteActionIfNone();
		}
	}
	
	/**
	 * Updates value.
	 * @param value
	 */
	protected abstract void onValueChanged(String value);
	
	/**
	 * Requests focus.
	 */
	public void requestFocus() {
		// The focus request goes from a new thread through runLater, so it runs on the FX thread
		// after the events already queued.
		Task<Void> task = new Task<Void>() {
			@Override
			protected Void call() {
				Platform.runLater(new Runnable() {
					@Override
					public void run() {
						// The flag makes the focus listener skip this change, and the current
						// field is then set explicitly.
						FieldListener.this.focusing = true;
						FieldListener.this.textInputControl.requestFocus();
						FieldListener.this.focusing = false;
						FieldListener.this.terminal.setCurrentFieldListener(FieldListener.this, true);
						
						// One retry on a later pass if the first request did not take focus.
						Platform.runLater(() -> {
							// Retry if the focus was not granted.
							if (!FieldListener.this.textInputControl.isFocused()) {
								FieldListener.this.textInputControl.requestFocus();
							}
						}); 
					}
				});
				return null;
			}
		};
		new Thread(task).start();
	}
	
	/**
	 * Removes this listener.
	 */
	public void remove() {
		// The key handler set with setOnKeyPressed stays on the control.
		this.textInputControl.textProperty().removeListener(this.textPropertyChangeListener);
		this.textInputControl.focusedProperty().removeListener(this.focusedPropertyChangeListener);
	}

}
