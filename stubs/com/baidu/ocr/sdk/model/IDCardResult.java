// Stand-in for the Baidu OCR SDK's ID-card answer (see OCR).
package com.baidu.ocr.sdk.model;

public class IDCardResult extends OcrResponseResult {
    private Word name;
    private Word idNumber;

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }
}
