/*
 * Base64-encodes a string's UTF-8 bytes and returns null when anything throws, such as for a null
 * input.
 */
package net.privoria.forjavafx.ui;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.privoria.forfile.JavaUtilStringManager;

public class JavaFXStringManager extends JavaUtilStringManager {

  @Override
  public String getBase64(String string) {
    try {
      return Base64.getEncoder().encodeToString(string.getBytes(StandardCharsets.UTF_8));
    }
    catch (Throwable exception) {
      return null;
    }
  }
  
}
