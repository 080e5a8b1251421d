/*
 * Precheck result sent as a chat message, typed as BaseMessage of Precheck. A Precheck holds
 * header details and a list of PrecheckItem, and each item holds a list of PrecheckInputItem,
 * giving a three-level tree. Every field is private and only read through getters; no constructor
 * or setter here assigns them.
 */
package com.calbenex.trackunitgo.services.chat.models;

import java.util.List;

public class PrecheckMessage extends BaseMessage<PrecheckMessage.Precheck> {

    public static class Precheck {
        private String precheckId;
        /**
         * machineId is an int here, while DamageReportMessage keeps its machineId as a String.
         */
        private int machineId;
        private String customerName;
        /**
         * createdAt, startTime and endTime stay raw strings; nothing here parses or compares them.
         */
        private String createdAt;
        private String templateName;
        private String startTime;
        private String endTime;
        private List<PrecheckItem> precheckItems;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getMachineId() {
            return machineId;
        }

        public String getPrecheckId() {
            return precheckId;
        }

        public List<PrecheckItem> getPrecheckItems() {
            return precheckItems;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTemplateName() {
            return templateName;
        }
    }

    public static class PrecheckItem {
        private String id;
        private String answerId;
        private String headers;
        private int itemPositive;
        private int itemType;
        private String itemText;
        private int sortIndex;
        private String text;
        private List<PrecheckInputItem> precheckInputItems;

        public String getAnswerId() {
            return answerId;
        }

        /**
         * Returns the headers field under the singular getter name getHeader.
         */
        public String getHeader() {
            return headers;
        }

        public String getId() {
            return id;
        }

        public String getItemText() {
            return itemText;
        }

        public int getItemType() {
            return itemType;
        }

        public List<PrecheckInputItem> getPrecheckInputItems() {
            return precheckInputItems;
        }

        public int getSortIndex() {
            return sortIndex;
        }

        public String getText() {
            return text;
        }

        /**
         * Any value above zero counts as positive: 1 or 5 give true, while 0 or a negative value
         * give false.
         */
        public boolean isItemPositive() {
            return itemPositive > 0;
        }
    }

    /**
     * One input of a precheck item: its answer id, position, label text, numeric type and the
     * entered value kept as a String.
     */
    public static class PrecheckInputItem {
        private String answerItemId;
        private int sortIndex;
        private String text;
        private int typeId;
        private String value;

        public String getAnswerItemId() {
            return answerItemId;
        }

        public int getSortIndex() {
            return sortIndex;
        }

        public String getText() {
            return text;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getValue() {
            return value;
        }
    }
}
