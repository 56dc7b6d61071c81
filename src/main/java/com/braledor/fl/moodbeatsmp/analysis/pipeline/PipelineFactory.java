/*
 * Builds the processor that tempo analysis uses: a file source resampled to the format argument,
 * read in windows of the given size and length, with a fixed limit set on the processor.
 */
package com.braledor.fl.moodbeatsmp.analysis.pipeline;

import com.braledor.fl.moodbeatsmp.analysis.processing.AudioProcessor;
import com.braledor.fl.moodbeatsmp.analysis.processing.source.AudioSource;
import com.braledor.fl.moodbeatsmp.analysis.processing.source.FileAudioSource;

public class PipelineFactory {

  public static AudioProcessor createProcessor(
      String audioFile, int format, int window, int length) {
    AudioSource ais = new FileAudioSource(audioFile).withSampleRate(format);
    AudioProcessor audioProcessor = new AudioProcessor(ais, window, length);
    audioProcessor.setLimit(1764000L);
    return audioProcessor;
  }
}
