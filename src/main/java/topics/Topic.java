/*
 * Immutable value built from a taxonomy version, a model version and a topic code. Equality,
 * hashing and the text form all use those three fields, so equal topics behave as one key in
 * hash-based collections.
 */
package topics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final public class Topic {

	public final long taxonomyVersion;

	public final long modelVersion;

	public final int topicCode;

	public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
		this.taxonomyVersion = taxonomyVersion;
		this.modelVersion = modelVersion;
		this.topicCode = topicCode;
	}
	
	public final long getTaxonomyVersion() {
		return taxonomyVersion;
	}
	
	public final int getTopicCode() {
		return topicCode;
	}
	
	public final long getModelVersion() {
		return modelVersion;
	}
	
	/**
	 * Returns true only when all three fields match. A null argument fails the instanceof check,
	 * so it returns false.
	 */
	@Override public boolean equals(@Nullable Object value) {
		if (this == value) {
			return true;
		}
		
		if (!(value instanceof Topic)) {
			return false;
		}

		final Topic other = (Topic) value;
		
		return
			taxonomyVersion == other.taxonomyVersion &&
			modelVersion == other.modelVersion &&
			topicCode == other.topicCode;
	}
	
	/**
	 * Folds the fields with multiplier 31. For taxonomy 1, model 2 and code 3: 1, then 31*1+2=33,
	 * then 31*33+3=1026.
	 */
	@Override public int hashCode() {
		var result = Long.hashCode(taxonomyVersion);
		
		result = 31 * result + Long.hashCode(modelVersion);
		result = 31 * result + Integer.hashCode(topicCode);
		
		return result;
	}
	
	/**
	 * For fields 1, 2 and 3 this yields "Topic { TaxonomyVersion=1, ModelVersion=2, TopicCode=3
	 * }".
	 */
	@NonNull @Override public String toString() {
		final var builder = new StringBuilder();
		
		builder.append("Topic { ");
		builder.append("TaxonomyVersion=").append(taxonomyVersion).append(", ");
		builder.append("ModelVersion=").append(modelVersion).append(", ");
		builder.append("TopicCode=").append(topicCode).append(" }");
		
		return builder.toString();
	}
	
}
