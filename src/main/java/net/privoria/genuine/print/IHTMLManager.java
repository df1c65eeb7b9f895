/*
 * Escapes text so HTMLTextPrinter can embed it in markup.
 */
package net.privoria.genuine.print;

public interface IHTMLManager {

	String escapeHTML(String text);
}
