package net.privoria.export;

import net.privoria.app.chart.Node;
import net.privoria.app.field.picture.PicturePrimitive;

/**
 * A picture queued for savePictures: where to read it, and the file name its CSV cell holds.
 */
class PictureEntry
{
	PicturePrimitive binding;
	Node node;
	String fileName;
}
