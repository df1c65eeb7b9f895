/*
 * A content block delimited by the stream and endstream keywords.
 */
package net.privoria.forfile.pdf;

public class Stream extends EnclosedContent {
  
  public Stream() {
    super();
    setBeginKeyword("stream", true);
    setEndKeyword("endstream", true);
  }

}
