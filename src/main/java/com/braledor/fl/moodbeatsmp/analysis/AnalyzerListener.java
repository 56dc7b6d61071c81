/*
 * Adapts the onset detector's point callback to an AudioAnalyzer: it forwards each detected
 * onset's time and salience unchanged to that analyzer's addPoint.
 */
package com.braledor.fl.moodbeatsmp.analysis;

import com.braledor.fl.moodbeatsmp.analysis.processing.buffer.PointListener;

final class AnalyzerListener implements PointListener {

  private final AudioAnalyzer analyzer;

  private AnalyzerListener(AudioAnalyzer analyzer) {
    this.analyzer = analyzer;
  }

  public static PointListener create(AudioAnalyzer analyzer) {
    return new AnalyzerListener(analyzer);
  }

  @Override
  public void onPoint(double time, double salience) {
    analyzer.addPoint(time, salience);
  }
}
