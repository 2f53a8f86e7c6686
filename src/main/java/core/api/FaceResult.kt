package core.api

/** A face match: who was checked and how well the picture matched (0-100). */
class FaceResult(val name: String?, val idNumber: String?, val score: Double, val jsonRes: String)
