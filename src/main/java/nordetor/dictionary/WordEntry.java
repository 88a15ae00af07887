/*
 * Immutable pair of English and Chinese text that WordDatabase writes into its word_en and word_cn
 * columns.
 */
package nordetor.dictionary;

/**
 * One word as the user typed or edited it: its English and its Chinese.
 */
public class WordEntry {
	public final String wordEn;
	public final String wordCn;

	public WordEntry(String wordEn, String wordCn) {
		this.wordEn = wordEn;
		this.wordCn = wordCn;
	}
}
