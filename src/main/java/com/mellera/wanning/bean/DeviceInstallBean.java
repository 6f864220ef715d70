/*
 * Holds the reply's data object. Every value in it is a string, the switches included, so they are
 * compared as text. Only getters exist, and data and each field stay null until a value is put in.
 */
package com.mellera.wanning.bean;

/**
 * Reply of device/install and device/cfg: the device's ids and the switches the server sets.
 */
public class DeviceInstallBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String adStatus;
        private String appId;
        private String attribution;
        private String auditMode;
        private String deviceId;
        private String incId;

        public String getAdStatus() {
            return adStatus;
        }

        public String getAppId() {
            return appId;
        }

        public String getAttribution() {
            return attribution;
        }

        public String getAuditMode() {
            return auditMode;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getIncId() {
            return incId;
        }
    }
}
