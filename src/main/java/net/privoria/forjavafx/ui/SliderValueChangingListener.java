/*
 * Commits a slider block's value once the user stops dragging. The listener watches the slider's
 * value-changing flag and, when it turns false, passes the slider's integer value to the terminal,
 * unless that value is still the initial one.
 */
package net.privoria.forjavafx.ui;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;

import net.privoria.genuine.ui.block.SliderBlock;

class SliderValueChangingListener implements ChangeListener<Boolean>
{
  final JavaFXTerminal      terminal;
  final CustomSlider        slider;
  final int                 initialValue;
final SliderBlock sliderBlock;

  SliderValueChangingListener(JavaFXTerminal owner, CustomSlider slider, int initialValue, SliderBlock sliderBlock)
  {
    terminal = owner;
    this.slider = slider;
    this.initialValue = initialValue;
this.sliderBlock = sliderBlock;
  }

  @Override
  public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue)
  {
    // True means the drag is still going on, so nothing is committed until the thumb is released.
    if(newValue)
      return;

    // The cast truncates the double value, so 3.7 becomes 3.
    final int newInt = (int)slider.getValue();

    // Releasing the thumb on the starting value sends nothing, which avoids a needless update.
    if(newInt == initialValue)
      return;

    terminal.setValue(sliderBlock, newInt);
  }
}
