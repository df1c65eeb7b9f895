package net.privoria.chart;

/**
 * Receives progress values.
 */
public interface ProgressListener
{

  /**
   * Receives each value as it is reported; this interface sets no range.
   */
  void onProgress(double progress);

}
