package cn.seldenor.config

/** The operator's Baidu OCR application keys (the maker's are not part of the source). */
object OcrKeys {
    const val API_KEY = "OCR_API_KEY"
    const val SECRET_KEY = "OCR_SECRET_KEY"
}
