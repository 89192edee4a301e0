/*
 * Holds a name copied from a builder and settings passed alongside it; the training directory on
 * external storage is computed once when the class loads.
 */
package app.network;

import android.os.Environment;

public class CalligraphyTrainer {
    /**
     * External storage root followed by "/CalligraphyTrain/".
     */
    private static final String RECOGNIZE_TRAIN_DIR;

    static {
        String SDCARD = Environment.getExternalStorageDirectory().toString();
        RECOGNIZE_TRAIN_DIR = SDCARD + "/CalligraphyTrain/";
    }

    private final String name;
    private final TrainerSettings settings;

    public CalligraphyTrainer(CalligraphyTrainer.Builder builder, TrainerSettings settings) {
        this.name = builder.name;
        this.settings = settings;
    }

    public static class Builder {
        private String name;

        public Builder() {
        }

        // 名字
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        // 直接构建 CalligraphyTrainer。
        public CalligraphyTrainer build() {
            // Passes null settings, so a trainer built this way has no settings.
            return new CalligraphyTrainer(this, null);
        }
    }

}
