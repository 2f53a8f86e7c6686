package cn.seldenor.lpublic.data.entry.data.specially

/** The pricing model of a city (user/city/{adCode}): the city code the app keeps. */
class pricingModelBean {
    var cityCode: String = ""
}
