package com.zenrotor.huounion.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 实名认证--》根据身份证计算年龄
 */

public class SDKCalaAgeByIdCard {

    /**
     * Any length other than 18 is read as the 15-digit layout, with the year taken as 19xx. A year
     * of age is counted once the birth month is reached. Born 2000-03: now 2024-05 gives 24, and
     * now 2024-02 gives 23. A null id throws, and non-digits at the date positions make parseInt
     * throw.
     */
    public static Integer CalcAgeByIdNumber(String idNumber){
        Date dateNow = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Integer  calcAge = 0;
        String nowYear = "";
        String nowMonth = "";
        String birthYear = "";
        String birthMonth = "";

        if (idNumber.length() == 18) {

            nowYear = simpleDateFormat.format(dateNow).substring(0 , 4);
            nowMonth = simpleDateFormat.format(dateNow).substring(5 , 7);

            // Indexes 6 to 9 hold the birth year and indexes 10 to 11 hold the month.
            birthYear = idNumber.substring(6).substring(0, 4);
            birthMonth = idNumber.substring(10).substring(0, 2);

            if (Integer.parseInt(birthMonth) <= Integer.parseInt(nowMonth)) {

                calcAge = Integer.parseInt(nowYear) - Integer.parseInt(birthYear);
            } else {

                calcAge =  Integer.parseInt(nowYear) - Integer.parseInt(birthYear) - 1;
            }
        } else {

            nowYear = simpleDateFormat.format(dateNow).substring(0 , 4);
            nowMonth = simpleDateFormat.format(dateNow).substring(5 , 7);

            // A two-digit year sits at indexes 6 to 7, followed by the month at indexes 8 to 9.
            birthYear = "19" + idNumber.substring(6, 8);
            birthMonth = idNumber.substring(8, 10);

            if (Integer.parseInt(birthMonth) <= Integer.parseInt(nowMonth)) {

                calcAge = Integer.parseInt(nowYear) - Integer.parseInt(birthYear);
            } else {

                calcAge =  Integer.parseInt(nowYear) - Integer.parseInt(birthYear) - 1;
            }
        }
        return calcAge;
    }

}
