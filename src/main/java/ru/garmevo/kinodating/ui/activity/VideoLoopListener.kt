package ru.garmevo.kinodating.ui.activity

import android.media.MediaPlayer

// Restarts playback from the beginning so the background video loops.
internal class VideoLoopListener private constructor(): MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        mp.pause()
        mp.seekTo(0)
        mp.start()
    }

    companion object {
        /**
         * The listener holds no state, so one shared instance serves every player.
         */
        val instance = VideoLoopListener()
    }
}
