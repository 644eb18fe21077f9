/*
 * Moshi-mapped country record that pairs numeric, alpha-2 and alpha-3 codes with a nationality and
 * an English short name; all properties are mutable.
 */
package com.ralremex.passenger.common.service.response.asset

import com.squareup.moshi.Json as j_2

data class CountryInfo(
  @j_2(name = "num_code")
  var numCode: String,
  @j_2(name = "nationality")
  var nationality: String,
  @j_2(name = "alpha_2_code")
  var alpha2Code: String,
  @j_2(name = "alpha_3_code")
  var alpha3Code: String,
  @j_2(name = "en_short_name")
  var enShortName: String,
)
