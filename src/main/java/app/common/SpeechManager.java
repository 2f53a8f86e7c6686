package app.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.LinkedList;
import java.util.Locale;

/**
 * 语音播报: speaks the texts it is given one after another through Android's TextToSpeech
 * (Chinese), queueing those that come while it speaks or before the engine is ready.
 */
public class SpeechManager implements TextToSpeech.OnInitListener {
    private Context context;
    private TextToSpeech tts;
    private boolean ready;
    private boolean speaking;
    private final LinkedList<String> queue = new LinkedList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long delay;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
        if (tts == null) {
            tts = new TextToSpeech(this.context, this);
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onDone(String utteranceId) {
                    finished();
                }

                @Override
                public void onError(String utteranceId) {
                    finished();
                }
            });
        }
    }

    public LinkedList<String> getQueue() {
        return queue;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void setSpeaking(boolean speaking) {
        this.speaking = speaking;
    }

    /** The pause after each text read, in ms. */
    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void speak(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        synchronized (queue) {
            queue.add(text);
        }
        next();
    }

    @Override
    public void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        if (ready) {
            tts.setLanguage(Locale.CHINA);
            next();
        }
    }

    public void stop() {
        synchronized (queue) {
            queue.clear();
        }
        speaking = false;
        if (tts != null) {
            tts.stop();
        }
    }

    public void release() {
        if (tts != null) {
            tts.shutdown();
            tts = null;
        }
        ready = false;
    }

    private void finished() {
        speaking = false;
        handler.postDelayed(this::next, delay);
    }

    private void next() {
        String text;
        synchronized (queue) {
            if (!ready || speaking || queue.isEmpty()) {
                return;
            }
            text = queue.poll();
            speaking = true;
        }
        tts.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(text.hashCode()));
    }
}
