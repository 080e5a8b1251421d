package com.calbenex.trackunitgo.services.response.models;

import java.util.List;

/**
 * Precheck event payload whose payload field holds a Precheck with a customer name, start and end
 * times and a list of answered items. Each PrecheckItem stores its answer as an integer flag plus
 * optional input items, and Precheck derives failed and total counts from that list. All nested
 * classes are inner, not static, so each needs an enclosing instance.
 */
public class FailedPrecheck extends EventData {

	/**
	 * Read through getPrecheck rather than a getter named after the field.
	 */
	private Precheck payload;

	/**
	 * Fixes the type tag to precheck for every instance.
	 */
	public FailedPrecheck() {
		super("precheck");
	}

	public Precheck getPrecheck() {
		return payload;
	}

	public class Precheck {

		private String customerName;
		private String endTime;
		private List<PrecheckItem> precheckItems;
		private String startTime;

		public String getCustomerName() {
			return customerName;
		}

		public String getEndTime() {
			return endTime;
		}

		/**
		 * Counts items whose itemPositive flag is zero or negative, via isItemPositive. For flags
		 * 1, 0, 0 it returns 2; a null list gives 0.
		 */
		public int getFailedAmount() {
			int failedAmount = 0;
			if (precheckItems != null) {

				for (PrecheckItem precheckItem : precheckItems) {
					if (!precheckItem.isItemPositive()) {
						failedAmount++;
					}
				}
			}
			return failedAmount;
		}

		public List<PrecheckItem> getPrecheckItems() {
			return precheckItems;
		}

		/**
		 * Returns 0 instead of throwing when the list is absent, matching getFailedAmount so both
		 * counts stay comparable.
		 */
		public int getPrecheckItemsAmount() {
			return precheckItems != null ? precheckItems.size() : 0;
		}

		public String getStartTime() {
			return startTime;
		}

		/**
		 * One answered question; its answer is the integer itemPositive flag, not a boolean.
		 */
		public class PrecheckItem {
			private String answerId;
			private String headers;
			private String id;
			private int itemPositive;
			private String itemText;
			private int itemType;
			private List<PrecheckInputItem> precheckInputItems;
			private int sortIndex;
			private String text;

			public String getAnswerId() {
				return answerId;
			}

			public String getHeaders() {
				return headers;
			}

			public String getId() {
				return id;
			}

			public int getItemPositive() {
				return itemPositive;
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
			 * Any value above zero counts as positive, so 0 and negative values both count as
			 * failed in getFailedAmount.
			 */
			public boolean isItemPositive() {
				return itemPositive > 0;
			}
		}

		/**
		 * Extra input attached to an item, with its own sort order, text, type id and value.
		 */
		public class PrecheckInputItem {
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
}
