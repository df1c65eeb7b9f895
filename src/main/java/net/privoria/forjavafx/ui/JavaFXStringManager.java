package net.privoria.forjavafx.ui;

import java.util.Base64;

import net.privoria.forfile.JavaUtilStringManager;

public class JavaFXStringManager extends JavaUtilStringManager {

  @Override
  public String getBase64(String string) {
    try {
      return Base64.getEncoder().encodeToString(string.getBytes());
    }
    catch (Throwable exception) {
      return null;
    }
  }
  
}
