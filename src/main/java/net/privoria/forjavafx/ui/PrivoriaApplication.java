/*
 * JavaFX application whose start hands itself and its primary stage to the terminal's global
 * setup.
 */
package net.privoria.forjavafx.ui;

import javafx.application.Application;
import javafx.stage.Stage;

/**
 * Redefined application.
 *
 */
public class PrivoriaApplication extends Application {

	@Override
	public void start(Stage primaryStage) {
		JavaFXTerminal.setApplicationGlobal(this, primaryStage);
	}

}
