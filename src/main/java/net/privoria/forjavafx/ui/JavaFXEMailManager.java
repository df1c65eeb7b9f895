package net.privoria.forjavafx.ui;

import net.privoria.genuine.IEMailManager;

/**
 * JavaFX e-mail manager class.
 *
 */
public class JavaFXEMailManager implements IEMailManager {

	/**
	 * The terminal.
	 */
	private final JavaFXTerminal terminal;

	
	/**
	 * Constructor.
	 * @param terminal
	 */
	public JavaFXEMailManager(JavaFXTerminal terminal) {
		this.terminal = terminal;
	}
	
	/**
	 * The terminal.
	 */
	protected JavaFXTerminal getTerminal() {
		return this.terminal;
	}

	/**
	 * Can attach one or more files to the current e-mail?
	 */
	@Override
	public boolean canAttach() {
		// Only a mailto link is opened, which cannot carry attachments.
		return false;
	}
	
	/**
	 * Composes a e-mail; only the recipients are passed on.
	 * @param to Collection of recipients.
	 */
	@Override
	public void compose(Iterable to, String subject, String body, String cc, String bcc) {
		
		// Recipients are joined with semicolons, so two recipients give "mailto:first;second". An
		// empty collection gives "mailto:". Subject, body, cc and bcc are dropped.
		StringBuilder content = new StringBuilder();
		for (String recipient : (Iterable<String>)to) {
			if (content.length() > 0) {
				content.append(';');
			}
			content.append(recipient);
		}
		this.getTerminal().getApplication().getHostServices().showDocument("mailto:" + content.toString());
		
	}
	
}
