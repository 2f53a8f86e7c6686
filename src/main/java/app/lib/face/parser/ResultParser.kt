package app.lib.face.parser

import app.lib.face.api.VerifyResult
import org.json.JSONObject

/** Reads the match score of a face-API verify answer ({"result":{"score":..}}). */
class ResultParser {
    fun parse(json: String): VerifyResult {
        val root = JSONObject(json)
        if (root.optInt("error_code") != 0) throw IllegalStateException(root.optString("error_msg"))
        return VerifyResult(root.getJSONObject("result").getDouble("score"), json)
    }
}
