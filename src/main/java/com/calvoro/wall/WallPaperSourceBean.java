/*
 * Server data for Gson; RecordsBean carries one record's sourceUrl through its getter and setter.
 */
package com.calvoro.wall;

/**
 * The wallpaper source list of the server; each record is one wallpaper.
 */
public class WallPaperSourceBean {

    public static class RecordsBean {
        private String sourceUrl;

        public String getSourceUrl() {
            return sourceUrl;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }
    }
}
