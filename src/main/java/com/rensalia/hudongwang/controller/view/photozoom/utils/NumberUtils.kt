/*
 * Helpers for checking and masking phone numbers, bank cards and passwords, formatting money with
 * BigDecimal, and finding province, city and district beans by id. Every function sits in the
 * companion object and keeps no state beyond the two precompiled regexes. hideBankcard depends on
 * checkBankCard's length rule to decide whether to mask or return only stars.
 */
package com.rensalia.hudongwang.controller.view.photozoom.utils

import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import java.math.BigDecimal

class NumberUtils {
    companion object {

        /**
         * Matches a 1, then a second digit from 3 to 9, then nine more digits, so 13800138000
         * passes and 12800138000 fails.
         */
        private val phoneReg: Regex = Regex("^1([3456789]\\d|5[0-35-9]|7[3678])\\d{8}$")
        /**
         * Accepts 6 to 15 characters from \x1F through '~', and rejects strings made only of
         * letters, only of digits or only of symbols, so "abc123" passes and "abcdef" fails.
         */
        private val passwordReg: Regex = Regex("^(?![a-zA-Z]+\$)^(?![0-9]+\$)^(?![^a-zA-Z0-9]+$)[\\x1F-~]{6,15}\$")

        fun checkPhoneReg(phoneNumber: String): Boolean {
            return phoneNumber.length == 11 && phoneReg.matches(phoneNumber)
        }

        fun getBankCardCheckCode(nonCheckCodeBankCard: String?): Char {
            // Null or blank input yields 'N' instead of a digit.
            if (nonCheckCodeBankCard == null || nonCheckCodeBankCard.trim { it <= ' ' }.isEmpty()) {
                return 'N'
            }
            val chs: CharArray
            var luhmSum = 0
            chs = nonCheckCodeBankCard.trim { it <= ' ' }.toCharArray()
            var i = chs.size - 1
            var j = 0
            // Walks from the rightmost digit, doubling when j is even because the check digit will
            // sit to the right of the input; for "7992739871" the digits give 2+7+7+9+6+7+4+9+9+7
            // = 67.
            while (i >= 0) {
                var k = chs[i] - '0' // ASCII码-48转换为整型
                if (j % 2 == 0) { // 从右起每隔一位乘2，再取各位数字之和
                    k *= 2
                    // Sums the digits of the doubled value, so 8 doubled to 16 becomes 1+6 = 7.
                    k = k / 10 + k % 10
                }
                luhmSum += k
                i--
                j++
            }
            // With a sum of 67 this gives 10 - 7 = 3, added to '0' to produce '3'; a sum divisible
            // by 10 gives '0'.
            return if (luhmSum % 10 == 0) '0' else (10 - luhmSum % 10 + '0'.toInt()).toChar()
        }

        fun checkZhihang(zhihangName: String): Boolean {
            return zhihangName.length > 2
        }

        fun checkBankCard(bankCard: String): Boolean {
            return bankCard.length >= 15 && bankCard.length <= 19
        }

        fun hideBankcard(bankCard: String): String {
            // Only cards of 15 to 19 characters keep their first three and last four characters;
            // any other length becomes "****".
            if (checkBankCard(bankCard)) {
                var star: String = bankCard.substring(0, 3)
                var tail: String = bankCard.substring(bankCard.length - 4)
                return star + "****" + tail
            }
            return "****"
        }

        fun translateHidePhone(phone: String?): String {
            var hidePhone = ""
            // Null input returns an empty string, as does any length of 4 or less.
            val phoneLength = phone?.length ?: return hidePhone
            // Longer than 7 characters, 13812345678 becomes 138****5678; lengths 5 to 7 keep only
            // the first three characters.
            if (phoneLength > 7) {
                var star: String = phone.substring(0, 3)
                var tail: String = phone.substring(7)
                hidePhone = star + "****" + tail
            } else if (phoneLength > 4) {
                var star: String = phone.substring(0, 3)
                hidePhone = star + "****"
            }
            return hidePhone
        }

        fun checkPassword(passwd: String): Boolean = passwordReg.matches(passwd)

        /**
         * Checks only the length range of 6 to 15, the same range passwordReg enforces.
         */
        fun passwordFormat(passwd: String) = passwd.length > 5 && passwd.length < 16

        fun getMoneyNumber(number: Double): String {
            // valueOf uses the double's string form, so 1.005 rounds half up to "1.01".
            return BigDecimal.valueOf(number).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
        }

        fun moneymultiply(money: Double, times: Int): String {
            return BigDecimal.valueOf(money.toDouble()).multiply(BigDecimal(times)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
        }

        fun moneymultiply(money: String, times: Int): String {
            return BigDecimal(money).multiply(BigDecimal(times)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
        }

        fun num2Text(num: Int): String {
            // Only the first decimal character is used, so 25 maps to "二".
            return arrayListOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")[num.toString()[0] - '0']
        }

        fun getBankcardType(cardNo: String): String {
            // Cards starting with 62 and 19 long are labelled savings card; every other card is
            // labelled credit card.
            return if (cardNo.startsWith("62") && cardNo.length == 19) "储蓄卡" else "信用卡"
        }

        fun getBankCardTail(cardNo: String): String {
            return if (cardNo.length > 4) cardNo.substring(cardNo.length - 4) else ""
        }

        fun getProvinceBean(data: ArrayList<ProvinceBean>?, provinceId: String?): ProvinceBean? {
            var result: ProvinceBean? = null
            if (data != null && provinceId != null) {
                // Returns the first bean whose id matches, or null when the list or id is null or
                // nothing matches.
                var newModelList = if (data.any { it.id == provinceId }) {
                    data.filter { it.id == provinceId }
                } else listOf()
                if (!newModelList.isNullOrEmpty()) {
                    result = newModelList.get(0)
                }
            }
            return result
        }

        fun getCityBean(data: ArrayList<CityBean>?, cityId: String?): CityBean? {
            var result: CityBean? = null
            if (data != null && cityId != null) {
                var newModelList = if (data.any { it.id == cityId }) {
                    data.filter { it.id == cityId }
                } else listOf()
                if (!newModelList.isNullOrEmpty()) {
                    result = newModelList.get(0)
                }

            }
            return result
        }

        fun getDistrictBean(data: ArrayList<DistrictBean>?, districtId: String?): DistrictBean? {
            var result: DistrictBean? = null
            if (data != null && districtId != null) {
                var newModelList = if (data.any { it.id == districtId }) {
                    data.filter { it.id == districtId }
                } else listOf()
                if (!newModelList.isNullOrEmpty()) {
                    result = newModelList.get(0)
                }

            }
            return result
        }

        fun transMoney(s: String): String {
            // Returns its argument unchanged.
            return s
        }

    }

}
