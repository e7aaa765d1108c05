/*
 * Carries one product search result as eight string fields and moves it between Android components
 * as a Parcelable. The only constructor takes a Parcel and is protected, so outside the package
 * and subclasses instances come from CREATOR. Parceling relies on the constructor and
 * writeToParcel handling the same fields in the same order. The remaining methods are plain
 * getters and setters.
 */
package com.rensalia.hudongwang.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchProductBean implements Parcelable {

	private String categoryLabelsId;
	private String categoryName;
	private String marketPrice;
	private String productCode;
	private String productId;
	private String productName;
	private String unitsInfoId;
	private String unitsName;

	/**
	 * Fields must be read in exactly the order writeToParcel writes them. Reordering one side
	 * without the other shifts every value into the wrong field.
	 */
	protected SearchProductBean(Parcel in) {
		categoryLabelsId = in.readString();
		categoryName = in.readString();
		marketPrice = in.readString();
		productCode = in.readString();
		productId = in.readString();
		productName = in.readString();
		unitsInfoId = in.readString();
		unitsName = in.readString();
	}

	/**
	 * Android uses this to rebuild instances from a parcel. newArray lets it create a typed array,
	 * as when a list of results is unparceled.
	 */
	public static final Creator<SearchProductBean> CREATOR = new Creator<SearchProductBean>() {
		@Override
		public SearchProductBean createFromParcel(Parcel in) {
			return new SearchProductBean(in);
		}

		@Override
		public SearchProductBean[] newArray(int size) {
			return new SearchProductBean[size];
		}
	};

	@Override
	public int describeContents() {
		// 0 means the parcel contains no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Null fields are written as null strings and read back as null, so missing values survive
		// the round trip.
		dest.writeString(categoryLabelsId);
		dest.writeString(categoryName);
		dest.writeString(marketPrice);
		dest.writeString(productCode);
		dest.writeString(productId);
		dest.writeString(productName);
		dest.writeString(unitsInfoId);
		dest.writeString(unitsName);
	}

	public String getCategoryLabelsId() {
		return categoryLabelsId;
	}

	public void setCategoryLabelsId(String categoryLabelsId) {
		this.categoryLabelsId = categoryLabelsId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(String marketPrice) {
		this.marketPrice = marketPrice;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getUnitsInfoId() {
		return unitsInfoId;
	}

	public void setUnitsInfoId(String unitsInfoId) {
		this.unitsInfoId = unitsInfoId;
	}

	public String getUnitsName() {
		return unitsName;
	}

	public void setUnitsName(String unitsName) {
		this.unitsName = unitsName;
	}
}
