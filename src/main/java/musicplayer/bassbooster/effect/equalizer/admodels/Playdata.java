package musicplayer.bassbooster.effect.equalizer.admodels;

// The ads server's answer: whether to show the promo card, its link and its image.
public class Playdata {
    private boolean status;
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Gson maps JSON keys to these field names, so the spelling must match the server's keys.
         */
        private boolean flage;
        private String url;
        private String image;

        public boolean isFlage() {
            return flage;
        }

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }
    }
}
