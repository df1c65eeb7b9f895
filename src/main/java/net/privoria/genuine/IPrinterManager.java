/*
 * Declares the printing service. It hands out text printers and PDF or WordML table printers that
 * write through a binary saver. It also keeps print settings, named boolean custom options,
 * favorites, named print profiles and a watermark text. loadSettings reads stored values from a
 * setting manager. buildSettings and buildFavoritesSettings fill an action for a session, and
 * buildSettings also takes a page-length flag and a file type.
 */
package net.privoria.genuine;

import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.IBinarySaver;
import net.privoria.genuine.file.PrintableType;
import net.privoria.genuine.picture.IPictureManager;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.IHTMLManager;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.print.TextPrinter;
import net.privoria.genuine.setting.ISettingManager;
import net.privoria.genuine.ui.action.Action;

public interface IPrinterManager
{
	TextPrinter getTextPrinter(PrintableType printableType, IBinarySaver binarySaver, Localization localization, IHTMLManager htmlManager);

	/**
	 * Only the PDF variant takes the label flag and the default picture and label. The WordML
	 * variant gets just the orientation.
	 */
	TablePrinter getPDFTablePrinter(String name, IBinarySaver binarySaver, Localization localization, IPictureManager pictureManager, DocumentProperties documentProperties, boolean portrait, boolean withLabel, Picture defaultPicture, String defaultLabel);

	TablePrinter getWordMLTablePrinter(String name, IBinarySaver binarySaver, Localization localization, IPictureManager pictureManager, DocumentProperties documentProperties, boolean portrait);

	void loadSettings(ISettingManager settingManager);

	void buildSettings(ISession session, Action action, boolean longPage, FileType fileType);

	boolean getCustomOption(String name);

	/**
	 * Unlike getCustomOption, the setter takes a setting manager as well as the name and value.
	 */
	void setCustomOption(ISettingManager settingManager, String name, boolean value);

	void buildFavoritesSettings(ISession session, Action action, boolean longPage);

	Iterable<String> getPrintProfilesNames();

	String getChosenPrintProfileName();

	String getWatermarkText();
}
