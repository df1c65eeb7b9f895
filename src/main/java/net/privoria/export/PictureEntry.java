/*
 * A picture queued for saving: its field binding, its element and its target file name.
 */
package net.privoria.export;

import net.privoria.picture.PictureFormField;

class PictureEntry
{
	PictureFormField binding;
	net.privoria.chart.Entity node;
	String fileName;
}
