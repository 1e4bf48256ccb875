/*
 * Holds one quiz question, its list of answer choices and the answer string.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class AllQuestionsItem(
    val answer: String,
    val options: List<String>,
    val question: String
)
