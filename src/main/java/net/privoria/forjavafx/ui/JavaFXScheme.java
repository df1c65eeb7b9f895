/*
 * Holds JavaFX versions of the terminal's separator and header background colours; both fields
 * stay null until compute runs.
 */
package net.privoria.forjavafx.ui;

import javafx.scene.paint.Color;

public class JavaFXScheme {

	private final JavaFXTerminal terminal;
	
	public JavaFXTerminal getTerminal() {
		return terminal;
	}

	public JavaFXScheme(JavaFXTerminal terminal) {
		this.terminal = terminal;
	}

  public Color separatorColor;
  public Color headerBackgroundColor;
  
	/**
	 * Each terminal colour is converted with getJavaFXColor, overwriting any earlier values.
	 */
	public void compute() {
	  this.separatorColor = JavaFXTerminal.getJavaFXColor(this.terminal.getSeparatorColor());
	  this.headerBackgroundColor = JavaFXTerminal.getJavaFXColor(this.terminal.getHeaderBackgroundColor());
	}
	
}
