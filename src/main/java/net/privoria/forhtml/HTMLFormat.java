/*
 * Enumerates six HTML and XHTML document type choices.
 */
package net.privoria.forhtml;

public enum HTMLFormat
{
	HTML5,
	HTML4Strict,  
	HTML4Transitional,
	HTML4NoDoctype,
	XHTML1Strict,
	XHTML1Transitional
}
