/*
 * Exposes four integer margins: left, top, right and bottom.
 */
package net.privoria.genuine.ui;

public interface IMargins {

	int getLeft();
	int getTop();
	int getRight();
	int getBottom();

}
