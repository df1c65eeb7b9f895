package net.privoria.export;

import net.privoria.picture.PictureNotion2;

/**
 * A picture queued for savePictures: where to read it, and the file name its CSV cell holds.
 */
class PictureEntry
{
	PictureNotion2 binding;
	net.privoria.chart.Entity node;
	String fileName;
}
