package net.privoria.forjavafx.ui;

/**
 * Declares no fields or methods, so it carries no state or behaviour.
 */
class JavaFXTerminal$40 {
}
