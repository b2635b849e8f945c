/*
 * Splits a message's alert description into word tokens and stores them back on the message.
 * setTokens first makes sure the shared CoreNLP pipeline exists, then annotates a document built
 * from the description and copies each token's text, in order, into a new list.
 */
package com.quaredex.core.tokenizer;

import com.quaredex.core.entities.Message;

import edu.stanford.nlp.ling.CoreLabel;
import edu.stanford.nlp.pipeline.CoreDocument;
import edu.stanford.nlp.pipeline.StanfordCoreNLP;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class Tokenizer {
  
  /**
   * Null until the first setTokens call builds it, then reused for all later messages.
   */
  private static StanfordCoreNLP stanford;
  public static void setTokens(Message message) {
    createStanfordCore();
    List<String> tokenList = new ArrayList<String>();
    CoreDocument coreDocument = new CoreDocument(message.getAlertDescription());
    stanford.annotate(coreDocument);
    for (CoreLabel coreLabel : coreDocument.tokens()) {
      tokenList.add(coreLabel.word());
    }
    // Replaces whatever token list the message held before.
    message.setTokenList(tokenList);
    tokenList = null;
    coreDocument = null;
  }

  // Builds the shared pipeline (tokenizer and sentence splitter only) on first use.
  private static void createStanfordCore() {
    if (stanford == null) {
      Properties props = new Properties();
      props.setProperty("annotators", "tokenize,ssplit");
      stanford = new StanfordCoreNLP(props);
      props = null;
    }
  }
}
