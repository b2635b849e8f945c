/*
 * Carries one alert message through processing. It holds the source text, normalized forms and
 * tokens, timestamps, and lists of categories, authors, targets, entities, techniques, actions and
 * organization statuses. Lists start null and are created on first use by the add methods, or
 * replaced wholesale by setters. setResults derives resultCategory from the category weights and
 * resultTarget from the most frequent target value, so it belongs after those lists are filled.
 * destroy calls destroy on nested objects and nulls references; afterwards the string lists are
 * left empty rather than null.
 */
package com.quaredex.core.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Message implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	protected String id;
	
	protected String alertId;
	
	protected String informationSource;
	
	protected String alertSummary;
	
	protected String alertDescription;
	
	protected String normalizedAlertDescription;
	
	protected String normalizedAlertDescriptionWithoutStopWords;
	
	protected long createdAt;
	
	protected long gatheredAt;
	
	protected long initProcessedAt;
	
	protected long endProcessedAt;
	
	/**
	 * Each entry's weight string is parsed in setResultCategory, so every entry needs numeric
	 * weight text before setResults runs.
	 */
	protected List<Category> categoryList;
	
	protected String resultCategory;
	
	protected String classification;
	
	protected List<Author> authorList;
	
	/**
	 * setResultTarget tallies each entity's value text, so repeated values count as votes for the
	 * same target.
	 */
	protected List<Entity> targetList;
	
	protected String resultTarget;
	
	/**
	 * Holds mixed entity subclasses; destroyEntityList picks a cast for each entry from its type
	 * tag.
	 */
	protected List<Entity> entityList;
	
	protected List<AdditionalData> additionalDataList;
	
	protected String lang;
	
	protected List<String> tokenList;
	
	protected List<String> normalizedTokenList;
	
	protected List<String> normalizedTokenWithoutStopWordsList;
	
	/**
	 * Boxed so they can be null when unset; destroy sets both back to null.
	 */
	protected Integer confidence;
	
	protected Integer severity;
	
	protected List<String> idSimilarsList;
	
	protected boolean clustered;
	
	protected List<Technique> techniqueList;
	
	protected List<Action> actionList;
	
	protected String sentimentAnalysis;
	
	/**
	 * destroy leaves this unchanged, along with clustered and the four timestamps.
	 */
	protected boolean registeredHistoricalDatabase;
	
	protected List<String> positiveTokenList;
	
	protected List<String> negativeTokenList;
	
	protected List<OrganizationStatus> organizationStatusList;
	
	/**
	 * addTokenBlackList appends without checking for repeats.
	 */
	protected List<String> tokenBlackList;
	
	/**
	 * addScreenshotId keeps repeats out, but setScreenshotList stores whatever list it is given.
	 */
	protected List<String> screenshotIdList;
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAlertId() {
		return alertId;
	}

	public void setAlertId(String alertId) {
		this.alertId = alertId;
	}

	public String getInformationSource() {
		return informationSource;
	}

	public void setInformationSource(String informationSource) {
		this.informationSource = informationSource;
	}

	public String getAlertSummary() {
		return alertSummary;
	}

	public void setAlertSummary(String alertSummary) {
		this.alertSummary = alertSummary;
	}

	public String getAlertDescription() {
		return alertDescription;
	}

	public void setAlertDescription(String alertDescription) {
		this.alertDescription = alertDescription;
	}

	public String getNormalizedAlertDescription() {
		return normalizedAlertDescription;
	}

	public void setNormalizedAlertDescription(String normalizedAlertDescription) {
		this.normalizedAlertDescription = normalizedAlertDescription;
	}

	public String getNormalizedAlertDescriptionWithoutStopWords() {
		return normalizedAlertDescriptionWithoutStopWords;
	}

	public void setNormalizedAlertDescriptionWithoutStopWords(String normalizedAlertDescriptionWithoutStopWords) {
		this.normalizedAlertDescriptionWithoutStopWords = normalizedAlertDescriptionWithoutStopWords;
	}

	public long getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(long createdAt) {
		this.createdAt = createdAt;
	}

	public long getGatheredAt() {
		return gatheredAt;
	}

	public void setGatheredAt(long gatheredAt) {
		this.gatheredAt = gatheredAt;
	}

	public long getInitProcessedAt() {
		return initProcessedAt;
	}

	public void setInitProcessedAt(long initProcessedAt) {
		this.initProcessedAt = initProcessedAt;
	}

	public long getEndProcessedAt() {
		return endProcessedAt;
	}

	public void setEndProcessedAt(long endProcessedAt) {
		this.endProcessedAt = endProcessedAt;
	}

	public List<Category> getCategoryList() {
		return categoryList;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later addCategory calls append to that same
	 * list and throw if it cannot be modified.
	 */
	public void setCategoryList(List<Category> categoryList) {
		this.categoryList = categoryList;
	}

	public String getResultCategory() {
		return resultCategory;
	}

	public void setResultCategory(String resultCategory) {
		this.resultCategory = resultCategory;
	}

	public String getClassification() {
		return classification;
	}

	public void setClassification(String classification) {
		this.classification = classification;
	}

	public List<Author> getAuthorList() {
		return authorList;
	}

	public void setAuthorList(List<Author> authorList) {
		this.authorList = authorList;
	}

	public List<Entity> getTargetList() {
		return targetList;
	}

	public void setTargetList(List<Entity> targetList) {
		this.targetList = targetList;
	}

	public String getResultTarget() {
		return resultTarget;
	}

	public void setResultTarget(String resultTarget) {
		this.resultTarget = resultTarget;
	}

	public List<Entity> getEntityList() {
		return entityList;
	}

	public void setEntityList(List<Entity> entityList) {
		this.entityList = entityList;
	}

	public List<AdditionalData> getAdditionalDataList() {
		return additionalDataList;
	}

	public void setAdditionalDataList(List<AdditionalData> additionalDataList) {
		this.additionalDataList = additionalDataList;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public List<String> getTokenList() {
		return tokenList;
	}

	public void setTokenList(List<String> tokenList) {
		this.tokenList = tokenList;
	}

	public List<String> getNormalizedTokenList() {
		return normalizedTokenList;
	}

	public void setNormalizedTokenList(List<String> normalizedTokenList) {
		this.normalizedTokenList = normalizedTokenList;
	}

	public List<String> getNormalizedTokenWithoutStopWordsList() {
		return normalizedTokenWithoutStopWordsList;
	}

	public void setNormalizedTokenWithoutStopWordsList(List<String> normalizedTokenWithoutStopWordsList) {
		this.normalizedTokenWithoutStopWordsList = normalizedTokenWithoutStopWordsList;
	}

	public Integer getConfidence() {
		return confidence;
	}

	public void setConfidence(Integer confidence) {
		this.confidence = confidence;
	}

	public Integer getSeverity() {
		return severity;
	}

	public void setSeverity(Integer severity) {
		this.severity = severity;
	}

	public List<String> getIdSimilarsList() {
		return idSimilarsList;
	}

	public void setIdSimilarsList(List<String> idSimilarsList) {
		this.idSimilarsList = idSimilarsList;
	}

	public boolean isClustered() {
		return clustered;
	}

	public void setClustered(boolean clustered) {
		this.clustered = clustered;
	}

	public List<Technique> getTechniqueList() {
		return techniqueList;
	}

	public void setTechniqueList(List<Technique> techniqueList) {
		this.techniqueList = techniqueList;
	}

	public List<Action> getActionList() {
		return actionList;
	}

	public void setActionList(List<Action> actionList) {
		this.actionList = actionList;
	}

	public String getSentimentAnalysis() {
		return sentimentAnalysis;
	}

	public void setSentimentAnalysis(String sentimentAnalysis) {
		this.sentimentAnalysis = sentimentAnalysis;
	}

	public boolean isRegisteredHistoricalDatabase() {
		return registeredHistoricalDatabase;
	}

	public void setRegisteredHistoricalDatabase(boolean registeredHistoricalDatabase) {
		this.registeredHistoricalDatabase = registeredHistoricalDatabase;
	}

	public List<String> getPositiveTokenList() {
		return positiveTokenList;
	}

	public void setPositiveTokenList(List<String> positiveTokenList) {
		this.positiveTokenList = positiveTokenList;
	}

	public List<String> getNegativeTokenList() {
		return negativeTokenList;
	}

	public void setNegativeTokenList(List<String> negativeTokenList) {
		this.negativeTokenList = negativeTokenList;
	}

	public List<OrganizationStatus> getOrganizationStatusList() {
		return organizationStatusList;
	}

	public void setOrganizationStatusList(List<OrganizationStatus> organizationStatusList) {
		this.organizationStatusList = organizationStatusList;
	}

	public List<String> getTokenBlackList() {
		return tokenBlackList;
	}

	public void setTokenBlackList(List<String> tokenBlackList) {
		this.tokenBlackList = tokenBlackList;
	}

	public List<String> getScreenshotList() {
		return screenshotIdList;
	}

	public void setScreenshotList(List<String> screenshotIdList) {
		this.screenshotIdList = screenshotIdList;
	}
	
	/**
	 * Groups entries by category name and keeps one score per name. A name's first weight becomes
	 * its score; each repeat then divides the stored score by the new count. For example, A
	 * weighted 0.8, 0.6 and 0.3 scores 0.8, then 0.8/2 = 0.4, then 0.4/3 ≈ 0.13, so a single B at
	 * 0.5 wins. A null weight throws NullPointerException, and non-numeric text throws
	 * NumberFormatException.
	 */
	private void setResultCategory(){
		HashMap<String, Integer> countMap = new HashMap<>();
		HashMap<String, Double> weightMap = new HashMap<>();
		Double weightMax = 0.0;
		
		// With a null list, resultCategory keeps whatever value it already had.
		if(this.categoryList != null){
			for(Category c: this.categoryList){
				String category = c.getCategory();
				Double weight = Double.valueOf(c.getWeight());
				
				if(!countMap.containsKey(category)){
					countMap.put(category, 1);
					weightMap.put(category, weight);
				} else {
					countMap.put(category, countMap.get(category)+1);
					weightMap.put(category, weightMap.get(category)/countMap.get(category));
				}
				
			}
			
			// The strict comparison from 0.0 means only a positive score can win, and if none is
			// positive the previous resultCategory stays. Ties go to whichever name the HashMap
			// iterates first.
			for(Map.Entry<String, Double> e: weightMap.entrySet()){
				if(e.getValue() > weightMax){
					weightMax = e.getValue();
					this.resultCategory = e.getKey();
				}
			}
		}
	}
	
	/**
	 * Counts each target's value text and picks the most frequent. For example, values x, y, x
	 * give x with count 2. Ties are resolved by HashMap iteration order. A null value is counted
	 * under its own key and can win, and a null entry in the list throws NullPointerException.
	 */
	private void setResultTarget(){
		HashMap<String, Integer> countMap = new HashMap<>();
		int maxValue = 0;
		// Reset first, so a null or empty targetList yields "Undefined" rather than a stale
		// result.
		this.resultTarget = "Undefined";
		
		if(this.targetList != null){
			for(Entity e: this.targetList){
				String entityValue = e.getValue();
				
				if(!countMap.containsKey(entityValue)){
					countMap.put(entityValue, 1);
				} else {
					countMap.put(entityValue, countMap.get(entityValue)+1);
				}
				
			}
			
			for(Map.Entry<String, Integer> e: countMap.entrySet()){
				if(e.getValue() > maxValue){
					maxValue = e.getValue();
					this.resultTarget = e.getKey();
				}
			}
		}
	}
	
	/**
	 * Creates the list on first use and appends repeats, unlike addScreenshotId.
	 */
	public void addIdSimilars(String id){
		if(idSimilarsList == null){
			idSimilarsList = new ArrayList<String>();
		}
		
		idSimilarsList.add(id);
	}
	
	/**
	 * Like the other add methods, it creates the list on first use, so callers need not check for
	 * null before adding.
	 */
	public void addCategory(Category category){
		if(categoryList == null){
			categoryList = new ArrayList<Category>();
		}
		
		categoryList.add(category);
	}
	
	public void addEntity(Entity entity){
		if(entityList == null){
			entityList = new ArrayList<Entity>();
		}
		
		entityList.add(entity);
	}
	
	/**
	 * Appends the given entities in their order; a null argument makes addAll throw.
	 */
	public void addEntity(List<Entity> entities){
		if(entityList == null){
			entityList = new ArrayList<Entity>();
		}
		
		entityList.addAll(entities);
	}
	
	public void addAuthor(Author author){
		if(authorList == null){
			authorList = new ArrayList<Author>();
		}
		
		authorList.add(author);
	}
	
	public void addTechnique(Technique technique){
		if(techniqueList == null){
			techniqueList = new ArrayList<Technique>();
		}
		
		techniqueList.add(technique);
	}
	
	public void addAction(Action action){
		if(actionList == null){
			actionList = new ArrayList<Action>();
		}
		
		actionList.add(action);
	}
	
	/**
	 * The two pickers read different lists, so their order does not matter; both must run after
	 * the categories and targets they depend on have been added.
	 */
	public void setResults(){
		setResultCategory();
		setResultTarget();
	}
	
	public void addOrganizationStatusList(OrganizationStatus organizationStatus){
		if(organizationStatusList == null){
			organizationStatusList = new ArrayList<OrganizationStatus>();
		}
		
		organizationStatusList.add(organizationStatus);
	}
	
	public void addTokenBlackList(String token){
		if(tokenBlackList == null){
			tokenBlackList = new ArrayList<>();
		}
		
		tokenBlackList.add(token);
	}
	
	/**
	 * Skips ids already present, compared with equals. The contains check scans the list, so each
	 * add costs time in proportion to its length.
	 */
	public void addScreenshotId(String id){
		if(screenshotIdList == null){
			screenshotIdList = new ArrayList<>();
		}
		
		if(!screenshotIdList.contains(id)) {
			screenshotIdList.add(id);
		}
		
	}
	
	/**
	 * Nulls the scalar reference fields, empties the string lists and tears down each object list
	 * with its own helper. Timestamps and both boolean flags keep their values. A second call
	 * finds the object lists null and the string lists already empty.
	 */
	public void destroy(){
		this.id = null;
		this.alertId = null;
		this.informationSource = null;
		this.alertSummary = null;
		this.alertDescription = null;
		this.normalizedAlertDescription = null;
		this.normalizedAlertDescriptionWithoutStopWords = null;
		this.resultCategory = null;
		this.classification = null;
		this.resultTarget = null;
		this.lang = null;
		this.confidence = null;
		this.severity = null;
		this.sentimentAnalysis = null;

		clearList(this.tokenList);
		clearList(this.normalizedTokenList);
		clearList(this.normalizedTokenWithoutStopWordsList);
		clearList(this.idSimilarsList);
		clearList(this.positiveTokenList);
		clearList(this.negativeTokenList);
		clearList(this.tokenBlackList);
		clearList(this.screenshotIdList);
		
		destroyCategoryList();
		
		destroyAuthorList();
		
		destroyTargetList();
		
		destroyEntityList();
		
		destroyAdditionalDataList();
		
		destroyTechniqueList();
		
		destroyActionList();
		
		destroyOrgStatusList();
		
	}
	
	/**
	 * Empties the list in place; the field it came from keeps referring to that now-empty list.
	 */
	private void clearList(List<String> list) {
		if(list != null){
			list.clear();
			list = null;
		}
	}
	
	/**
	 * Destroys each non-null category, then empties the list and nulls the field; null entries are
	 * skipped. The author, target, additional-data, technique, action and status helpers below
	 * follow the same steps.
	 */
	private void destroyCategoryList(){
		if(this.categoryList != null){
			for(Category category: categoryList) {
				if(category != null){
					category.destroy();
					category = null;
				}
			}
			this.categoryList.clear();
			this.categoryList = null;
		}
	}
	
	private void destroyAuthorList(){
		if(authorList != null){
			for(Author author: authorList) {
				if(author != null){
					author.destroy();
					author = null;
				}
			}
			this.authorList.clear();
			this.authorList = null;
		}
	}
	
	private void destroyTargetList(){
		if(targetList != null){
			for(Entity target: targetList) {
				if(target != null){
					target.destroy();
					target = null;
				}
			}
			this.targetList.clear();
			this.targetList = null;
		}
	}
	
	/**
	 * Chooses a cast from each entity's type tag string, so the tag must match the runtime class:
	 * an entity tagged HARDWARE that is not a Hardware throws ClassCastException. A null tag makes
	 * equals throw NullPointerException. Tags not listed fall through to the base destroy.
	 */
	private void destroyEntityList(){
		if(entityList != null) {
			for(Entity entity: entityList) {
				if(entity != null) {

					if(entity.getType().equals("HARDWARE")) {
						Hardware hardware = (Hardware)entity;
						hardware.destroy();
						hardware = null;
					} else if(entity.getType().equals("LOCATION")) {
						Location location = (Location)entity;
						location.destroy();
						location = null;
					} else if(entity.getType().equals("PERSON")) {
						Person person = (Person)entity;
						person.destroy();
						person = null;
					} else if(entity.getType().equals("SOFTWARE")) {
						Software software = (Software)entity;
						software.destroy();
						software = null;
					} else if(entity.getType().equals("URL")) {
						Url url = (Url)entity;
						url.destroy();
						url = null;
					} else if(entity.getType().equals("USER")) {
						User user = (User)entity;
						user.destroy();
						user = null;
					} else {
						entity.destroy();
					}
					
					entity = null;
					
				}
			}
			this.entityList.clear();
			this.entityList = null;
		}
	}
	
	private void destroyAdditionalDataList(){
		if(additionalDataList != null){
			for(AdditionalData additionalData: additionalDataList) {
				if(additionalData != null){
					additionalData.destroy();
					additionalData = null;
				}
			}
			this.additionalDataList.clear();
			this.additionalDataList = null;
		}
	}
	
	private void destroyTechniqueList(){
		if(techniqueList != null){
			for(Technique technique: techniqueList) {
				if(technique != null){
					technique.destroy();
					technique = null;
				}
			}
			this.techniqueList.clear();
			this.techniqueList = null;
		}
	}
	
	private void destroyActionList(){
		if(actionList != null){
			for(Action action: actionList) {
				if(action != null){
					action.destroy();
					action = null;
				}
			}
			this.actionList.clear();
			this.actionList = null;
		}
	}
	
	private void destroyOrgStatusList(){
		if(organizationStatusList != null){
			for(OrganizationStatus orgStatus: organizationStatusList) {
				if(orgStatus != null){
					orgStatus.destroy();
					orgStatus = null;
				}
			}
			this.organizationStatusList.clear();
			this.organizationStatusList = null;
		}
	}

	/**
	 * Prints the fields in declaration order up to tokenBlackList, with nested lists rendered
	 * through their elements' own toString.
	 */
	@Override
	public String toString() {
		return "Message [id=" + id + ", alertId=" + alertId + ", informationSource=" + informationSource
				+ ", alertSummary=" + alertSummary + ", alertDescription=" + alertDescription
				+ ", normalizedAlertDescription=" + normalizedAlertDescription
				+ ", normalizedAlertDescriptionWithoutStopWords=" + normalizedAlertDescriptionWithoutStopWords
				+ ", createdAt=" + createdAt + ", gatheredAt=" + gatheredAt + ", initProcessedAt=" + initProcessedAt
				+ ", endProcessedAt=" + endProcessedAt + ", categoryList=" + categoryList + ", resultCategory="
				+ resultCategory + ", classification=" + classification + ", authorList=" + authorList + ", targetList="
				+ targetList + ", resultTarget=" + resultTarget + ", entityList=" + entityList + ", additionalDataList="
				+ additionalDataList + ", lang=" + lang + ", tokenList=" + tokenList + ", normalizedTokenList="
				+ normalizedTokenList + ", normalizedTokenWithoutStopWordsList=" + normalizedTokenWithoutStopWordsList
				+ ", confidence=" + confidence + ", severity=" + severity + ", idSimilarsList=" + idSimilarsList
				+ ", clustered=" + clustered + ", techniqueList=" + techniqueList + ", actionList=" + actionList
				+ ", sentimentAnalysis=" + sentimentAnalysis + ", registeredHistoricalDatabase="
				+ registeredHistoricalDatabase + ", positiveTokenList=" + positiveTokenList + ", negativeTokenList="
				+ negativeTokenList + ", organizationStatusList=" + organizationStatusList + ", tokenBlackList="
				+ tokenBlackList + "]";
	}
	
}
