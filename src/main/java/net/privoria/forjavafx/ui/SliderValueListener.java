/*
 * Follows a slider block's value. On each change it redraws the text flow with the first paragraph
 * of the block item at the new index. When the user is not dragging and the value differs from the
 * initial one, it also commits the new value through the terminal.
 */
package net.privoria.forjavafx.ui;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.text.TextFlow;

import net.privoria.genuine.ui.block.SliderBlock;

class SliderValueListener implements ChangeListener<Number>
{
  final JavaFXTerminal      terminal;
final TextFlow textFlow;
final SliderBlock sliderBlock;
final CustomSlider slider;
final int initialValue;

  SliderValueListener(JavaFXTerminal owner, TextFlow textFlow, SliderBlock sliderBlock, CustomSlider slider, int initialValue)
  {
    terminal = owner;
this.textFlow = textFlow;
this.sliderBlock = sliderBlock;
this.slider = slider;
this.initialValue = initialValue;
  }

  @Override
  public void changed(ObservableValue<? extends Number> observable, Number oldValue, Number newValue)
  {
    // intValue truncates the value, so a slider position of 2.9 selects item 2.
    final int newInt = newValue.intValue();

    // The preview is redrawn on every change, even during a drag, so the text follows the thumb as
    // it moves.
    terminal.process(textFlow, sliderBlock.getItem(newInt).getFirstParagraph());

    // During a drag the value is not committed here; SliderValueChangingListener commits it when
    // the drag ends.
    if(slider.isValueChanging())
      return;

    if(newInt == initialValue)
      return;

    terminal.setValue(sliderBlock, newInt);
  }
}
