package net.privoria.forjavafx.ui;

import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.ScrollPane;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

/**
 * Custom scroll pane to ensure that the desired node is visible.
 *
 */
public class CustomScrollPane extends ScrollPane {

	/**
	 * The terminal.
	 */
	private final JavaFXTerminal terminal;

	/**
	 * Node that must be visible.
	 */
	private Node ensureVisibleNode;

	/**
	 * Layout has been done for this node.
	 */
	private boolean layoutDone;

	/**
	 * Constructor.
	 */
	public CustomScrollPane(JavaFXTerminal terminal) {
		this.terminal = terminal;
		addEventHandler(  
			KeyEvent.KEY_PRESSED,  
			new EventHandler<KeyEvent>() {  
				@Override  
				public void handle(KeyEvent event) {  
					// Page keys go to the terminal and are consumed, so the pane's own key
					// handling does not scroll as well.
					if (event.getCode() == KeyCode.PAGE_UP) {
						terminal.scrollPage(true);
						event.consume();
					}
					else if (event.getCode() == KeyCode.PAGE_DOWN) {
						terminal.scrollPage(false);
						event.consume();
					}
				}  
			}
		);  
	}

	/**
	 * Overriden to ensure layout done.
	 */
	@Override
	protected void layoutChildren() {
		
		// The base layout runs first so the viewport and content bounds are current before
		// scrolling to the node.
		super.layoutChildren();
		
		// Scrolls only once per setEnsureVisibleNode call, so later layout passes keep the user's
		// scroll position. The flag is set even when no node is given.
		if (!this.layoutDone) {
			if (this.ensureVisibleNode != null) {
				JavaFXTerminal.ensureVisibility(this, this.ensureVisibleNode);
			}
			this.layoutDone = true;
		}
		
	}

	/**
	 * Returns node that must be visible.
	 */
	public Node getEnsureVisibleNode() {
		return this.ensureVisibleNode;
	}

	/**
	 * Defines node that must be visible.
	 */
	public void setEnsureVisibleNode(Node ensureVisibleNode) {
		// Clearing the flag makes the next layout pass scroll to this node.
		this.layoutDone = false;
		this.ensureVisibleNode = ensureVisibleNode;
	}

}
