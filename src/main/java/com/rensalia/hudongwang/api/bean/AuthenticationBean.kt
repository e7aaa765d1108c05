/*
 * Holds one user's company and personal identity details, each with an integer state, plus lists
 * of receiving addresses and bank cards. Each nested bean also implements Serializable, because
 * Java serialization of the outer bean writes its nested objects too.
 */
package com.rensalia.hudongwang.api.bean

import java.io.Serializable

data class AuthenticationBean(
	val company: CompanyBean,
	val companyState: Int,
	val personal: PersonalBean,
	val personalState: Int,
	val receivingInformationList: List<ReceivingInformationListBean>,
	val userBankInfoList: List<UserBankInfoListBean>
) :Serializable{
	data class CompanyBean(
		val companyName: String,
		val companyPositiveImageUrl: String,
		val companyUniqueCode: String,
		val handImageUrl: String,
		val idCardPositiveImageUrl: String,
		val idNumber: String,
		val idType: String,
		val trueName: String
	):Serializable

	/**
	 * The image URLs and idType are var, so they can be reassigned in place; as a data class,
	 * doing so changes equals and hashCode, which matters for instances held in sets or as map
	 * keys.
	 */
	data class PersonalBean(
			var handImageUrl: String,
			val idNumber: String,
			var idType: String,
			var negativeImageUrl: String,
			var positiveImageUrl: String,
			val trueName: String
	):Serializable


	data class ReceivingInformationListBean(
		val address: String,
		val city: Int,
		val county: Int,
		val defaultAddress: Boolean,
		val hide: Boolean,
		val id: Int,
		val phone: String,
		val province: Int,
		val state: Int,
		val trueName: String,
		val userId: String
	):Serializable

	data class UserBankInfoListBean(
		val bankIcon: String,
		val bankId: String,
		val bankName: String,
		val cardNo: String,
		val createTime: String,
		val def: Boolean,
		val hide: Boolean,
		val id: String,
		val openBank: String,
		val openName: String,
		val phone: String,
		val state: Int,
		val userId: String
	):Serializable
}
