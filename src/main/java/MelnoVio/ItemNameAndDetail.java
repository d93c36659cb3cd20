/*
 * Holds the fixed quiz content that the list and detail screens read by row index.
 */
package MelnoVio;

public class ItemNameAndDetail {
	

	/**
	 * Each of the 15 rows holds six strings: the question, four options and a digit from 1 to 4.
	 * The screens read column 0 as the title and column 1 as the detail text, and size their lists
	 * from the row count. Each row also needs an /Item/30x30/N.png thumbnail, where N is its
	 * 1-based position, or its list image stays null.
	 */
	static String[][] questionTable ={
		{"In Heer Ranjha, what was the name of Heer's parents ?",
		"Chuchak and Saida",
		"Saida and Malki",
		"Saida and Chalki",
		"Chuchak and Malki",
		"4"
		},
		
		{"In Laila-Majnun, Majnun was a",
			"Farmer",
			"Poet",
			"Trader",
			"Messanger",
			"2"
		},
		{"In Laila-Majnun, Layla was died in which country ?",
			"Russia",
			"Hindustan",
			"Iraq",
			"Afghanistan",
			"3"
		},
		{"In Laila-Majnun, Majnun is also known as ",
			"Pusra",
			"Chira",
			"Twake",
			"Qays",
			"4"
		},
		{"In Sohni Mahiwal, Sohni was born in",
			"16th centuary",
			"17th centuary",
			"18th centuary",
			"19th centuary",
			"3"
		},
		
		{"In Sohni Mahiwal, The bodies of Sohni and Mahiwal were recovered from the River",
			"Jhelum",
			"Indus",
			"Ganga",
			"Yamuna",
			"2"
		},
		{"Romeo and Juliet is a story written by",
			"William Shakespeare",
			"James Frankln",
			"James Shakespeare",
			"William Frankln",
			"1"
		},
		{"The Romeo and Juliet plot is based on an tale of",
			"France",
			"Italy",
			"USA",
			"England",
			"2"
		},
		
		{"Which is a famous love pair",
			"Cleopatra and Mark Antony",
			"Cleopatra and Juliet",
			"Juliet and Mark Antony",
			"Guinevere and Cleopatra",
			"1"
		},
		
		{"Antony and Cleopatra love story was taken place in",
			"Russia",
			"Hindustan",
			"Iraq",
			"Egypt",
			"4"
		},
		{"In story of Salim and Anarkali,Salim was son of",
			"Akbar",
			"Babar",
			"jahangir",
			"Shershah",
			"1"
		},
		{"Shah Jahan and Mumtaz Mahal story had taken place in",
			"16th centuary",
			"17th centuary",
			"18th centuary",
			"19th centuary",
			"1"
		},
		{"In Shah Jahan and Mumtaz Mahal story,the real name of Mumtaz Mahal is",
			"Arjumand Banu",
			"Mumtaz Banu",
			"Razia Banu",
			"Mumtaz chaand",
			"1"
		},
		{"Mumtaz Died in",
			"1829",
			"1629",
			"1729",
			"1664",
			"2"
		},
		{"Queen Victoria and Prince Albert love story had taken place in",
			"Russia",
			"Hindustan",
			"Iraq",
			"England",
			"4"
		},
	
		
	};

	

}
