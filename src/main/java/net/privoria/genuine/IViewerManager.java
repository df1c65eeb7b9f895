/*
 * Declares platform services: opening and picking files, sending and editing text, web search,
 * store pages, pinging, JSON reads, shortcuts and reviews. Many actions are paired with a can
 * query for availability. pickFile, getCurrentPlace-style calls and editText take a value accessor
 * as their destination.
 */
package net.privoria.genuine;

import net.privoria.genuine.file.MimeType;
import net.privoria.genuine.translation.ITranslation;

public interface IViewerManager
{
	boolean canOpen(String fileName);
	void open(String fileName, boolean copy);
	void openLocalFile(String fileName, boolean copy);
	void openChooser(String title);
	void pickFile(IValueAccessor valueAccessor, boolean copy, MimeType mimeType);
	/**
	 * Pairs with the copy flag of pickFile and open, as a separate query for a file name.
	 */
	String getPickedCopiedFileName();

	boolean canSendText();
	void sendText(String subject, String text);

	boolean canEditText();
	void editText(IValueAccessor valueAccessor, ITranslation title, boolean multiLine);

	boolean canSearch();
	void search(String url);

	void viewStorePage(String url);
	boolean visitStorePage(String url, boolean full);

	boolean canPing();
	boolean ping(String url);

	boolean canReadJson();
	String readJson(String url, String jsonKey);

	boolean isGoogleTesting(String origin, ISession session);

	boolean canAddShortcut();
	void addShortcut(ITranslation name, String url, float secondsOfDelay);

	boolean canWriteReview();
	void writeReview();
}
