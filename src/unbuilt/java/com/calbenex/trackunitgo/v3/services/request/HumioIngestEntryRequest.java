/*
 * Request body made of fields describing the app and device plus a list of message strings. Both
 * are mutable through getters and setters. Fields holds platform, version, brand name and a phone
 * id. Its no-argument constructor fills these from literals and
 * PhoneInformation.getUniquePseudoId(), while the four-argument form takes any values. Nothing is
 * validated, so null fields or messages pass through as given.
 */
package com.calbenex.trackunitgo.v3.services.request;

import com.calbenex.trackunitgo.utils.PhoneInformation;

import java.util.List;

public final class HumioIngestEntryRequest {
    private Fields fields;
    /**
     * The caller's list reference is stored as is, so later changes to that list show in this
     * request.
     */
    private List<String> messages;

    public HumioIngestEntryRequest(Fields fields, List<String> messages) {
        this.fields = fields;
        this.messages = messages;
    }

    public Fields getFields() {
        return fields;
    }

    public void setFields(Fields fields) {
        this.fields = fields;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public static final class Fields {
        private String platform;
        private String version;
        private String brandname;
        private String phoneId;

        /**
         * Describes this app build and the current device.
         */
        public Fields() {
            // Only phoneId is looked up when the object is built. The other three are literals
            // that stay the same on every device.
            this("android", "4.0.7.14728", "CalbenexGo", PhoneInformation.getUniquePseudoId());
        }

        public Fields(String platform, String version, String brandname, String phoneId) {
            this.platform = platform;
            this.version = version;
            this.brandname = brandname;
            this.phoneId = phoneId;
        }

        public String getBrandname() {
            return brandname;
        }

        public String getPhoneId() {
            return phoneId;
        }

        public String getPlatform() {
            return platform;
        }

        public String getVersion() {
            return version;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public void setPhoneId(String phoneId) {
            this.phoneId = phoneId;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
