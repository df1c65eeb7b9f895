/*
 * Shows a resizable modal text editor over the primary stage, filled from an IValueAccessor, and
 * writes the edited text back when it closes. showNow builds the content, wires the listeners and
 * then blocks in showAndWait. Typing sets modified. Escape and any close request both lead to
 * updateAndClose, which stores the text only if modified is set. setSize keeps the dialog 30
 * pixels inside each edge of the primary stage.
 */
package net.privoria.forjavafx.ui;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Dialog;
import javafx.scene.control.DialogEvent;
import javafx.scene.control.TextArea;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.stage.Window;

import net.privoria.forjava.ForString;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.ui.TextFont;
import net.privoria.genuine.ui.TextHeight;

public class TextEditorDialog extends Dialog
{
  protected static final int MARGIN = 30;

  private final JavaFXTerminal terminal;
  private final IValueAccessor valueAccessor;
  TextArea area;
  private final boolean readOnly;
  /**
   * Set by the text listener and never reset, so any edit, even one later undone, causes a
   * write-back.
   */
  boolean modified;

  public TextEditorDialog(final JavaFXTerminal terminal, final IValueAccessor valueAccessor, final boolean readOnly)
  {
    this.terminal = terminal;
    this.valueAccessor = valueAccessor;
    this.readOnly = readOnly;
  }

  public void showNow()
  {
    this.setResizable(true);

    final GridPane grid = new GridPane();
    grid.setMaxWidth(Double.MAX_VALUE);

    this.area = new TextArea();
    grid.add(this.area, 0, 0);
    GridPane.setVgrow(this.area, Priority.ALWAYS);
    GridPane.setHgrow(this.area, Priority.ALWAYS);

    this.area.setFont(this.terminal.defineFont(TextFont.NORMAL, TextHeight.NORMAL));

    final String text = (String)this.valueAccessor.getValue();
    // A null or empty value leaves the area blank instead of setting its text.
    if (!ForString.isNullOrEmpty(text))
    {
      this.area.setText(text);
    }
    if (this.readOnly)
    {
      this.area.setEditable(false);
    }

    // The listener is added after the initial text is set, so loading the value does not count as
    // a change.
    this.area.textProperty().addListener(new ChangeListener<String>() {
      public void changed(final ObservableValue<? extends String> observable, final String oldValue, final String newValue)
      {
        TextEditorDialog.this.modified = true;
      }
    });

    // A key filter sees Escape in the text area before the area's own handlers do.
    this.area.addEventFilter(KeyEvent.KEY_RELEASED, new EventHandler<KeyEvent>() {
      public void handle(final KeyEvent keyEvent)
      {
        if (KeyCode.ESCAPE == keyEvent.getCode())
        {
          TextEditorDialog.this.updateAndClose();
        }
      }
    });

    // Every close request, including one from the window decoration, goes through updateAndClose,
    // so the text is saved on that path too.
    this.setOnCloseRequest(new EventHandler<DialogEvent>() {
      public void handle(final DialogEvent event)
      {
        TextEditorDialog.this.updateAndClose();
      }
    });

    this.area.setMaxWidth(Double.MAX_VALUE);
    this.area.setMaxHeight(Double.MAX_VALUE);
    this.getDialogPane().setContent(grid);

    // a hidden close button lets the dialog be closed by the window decoration
    this.getDialogPane().getButtonTypes().add(ButtonType.CLOSE);
    final Node closeButton = this.getDialogPane().lookupButton(ButtonType.CLOSE);
    closeButton.managedProperty().bind(closeButton.visibleProperty());
    closeButton.setVisible(false);

    // This runs after the current event is processed, once the dialog is showing. It applies the
    // size again to the displayed window and puts the cursor in the text area.
    Platform.runLater(new Runnable()
    {
      public void run()
      {
        TextEditorDialog.this.setSize();
        TextEditorDialog.this.area.requestFocus();
      }
    });

    // Example: a primary stage at (100, 50) sized 1000 by 800 gives a dialog at (130, 80) sized
    // 940 by 740.
    this.setX(this.terminal.getPrimaryStage().getX() + MARGIN);
    this.setY(this.terminal.getPrimaryStage().getY() + MARGIN);
    this.setWidth(this.terminal.getPrimaryStage().getWidth() - (2 * MARGIN));
    this.setHeight(this.terminal.getPrimaryStage().getHeight() - (2 * MARGIN));

    this.setSize();

    // Blocks until the dialog is closed.
    this.showAndWait();
  }

  protected void setSize()
  {
    // Sizes the window that holds the dialog pane, so the geometry applies to the window on
    // screen.
    final Window window = this.getDialogPane().getScene().getWindow();

    window.setX(this.terminal.getPrimaryStage().getX() + MARGIN);
    window.setY(this.terminal.getPrimaryStage().getY() + MARGIN);
    window.setWidth(this.terminal.getPrimaryStage().getWidth() - (2 * MARGIN));
    window.setHeight(this.terminal.getPrimaryStage().getHeight() - (2 * MARGIN));
  }

  protected void updateAndClose()
  {
    // With no edits, or in read-only mode where the area cannot be edited, the accessor is left
    // untouched.
    if (this.modified)
    {
      final String value = this.area.getText();
      this.valueAccessor.setValue(value);
    }
    this.close();
  }

}
